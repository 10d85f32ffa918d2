package com.cyvidex.scenicstaff.model;

/**
 * Paging state that RecyclerViewFragment keeps for its list; its subclasses hold no paged request
 * yet, so it carries nothing.
 */
public class PageModel {
}
