/*
 * Holds the parsed result of a login call as nested plain data holders. LoginActModel adds one
 * DataBeanX payload to what BaseActModel carries. That payload groups a list of user records
 * (DataBean), one SupplierBean, a list of LocationListBean entries, and the employeeAppItems and
 * session_key strings. None of the classes compute anything: each getter returns the stored
 * reference or primitive, and each setter replaces it without checks, so values come out exactly
 * as the filling code put them in. No call order is required, but every reference field starts
 * null and every primitive starts at zero until a setter runs, so readers must handle both.
 */
package com.cyvidex.scenicstaff.model;

import com.cyvidex.scenicstaff.base.BaseActModel;

import java.util.List;

/**
 * Declares only the payload field; anything else a response carries comes from BaseActModel, so
 * status or message handling is not here.
 */
public class LoginActModel extends BaseActModel {
    // 数据体
    private DataBeanX data;
    /**
     * Returns null until setData has run, because the field is never created lazily; a chain such
     * as getData().getSupplier() throws NullPointerException on an unfilled model.
     */
    public DataBeanX getData() {
        return data;
    }
    /**
     * Stores the caller's reference rather than a copy, so the caller and this model share one
     * DataBeanX and later changes made through either are visible to both.
     */
    public void setData(DataBeanX data) {
        this.data = data;
    }
    /**
     * Static nested class, so it can be built as new LoginActModel.DataBeanX() with no outer
     * LoginActModel instance; it ties the user list, supplier, location list and two strings into
     * one payload.
     */
    public static class DataBeanX {
        /**
         * A single String, not a list: any structure packed inside it is not split or parsed here,
         * so consumers must decode it themselves and must handle null when it was never set.
         */
        private String employeeAppItems;
        // 用户信息列表
        private List<DataBean> data;
        // 用户供应商信息
        private SupplierBean supplier;
        // 景点/场馆列表
        private List<LocationListBean> locationList;
        /**
         * Stored verbatim, with no trimming, validation or expiry handling in this class; the only
         * way it changes is through setSession_key.
         */
        private String session_key;

        /**
         * Returns null if never set; an empty string and null are distinct values and both pass
         * through unchanged.
         */
        public String getEmployeeAppItems() {
            return employeeAppItems;
        }
        public void setEmployeeAppItems(String employeeAppItems) {
            this.employeeAppItems = employeeAppItems;
        }
        /**
         * Returns the live list, not a copy, so adding or removing entries through the returned
         * reference changes this model; null (never set) and an empty list are different cases
         * that callers must check separately.
         */
        public List<DataBean> getData() {
            return data;
        }
        /**
         * Keeps the passed list reference as is; passing null clears it, and duplicates or
         * ordering in the list are kept exactly.
         */
        public void setData(List<DataBean> data) {
            this.data = data;
        }
        /**
         * Returns a single supplier object, not a list, and null when it was never set.
         */
        public SupplierBean getSupplier() {
            return supplier;
        }
        public void setSupplier(SupplierBean supplier) {
            this.supplier = supplier;
        }
        /**
         * Like getData, this returns the live list: entries keep the order they were stored in,
         * duplicates are not removed, and the result is null until setLocationList runs.
         */
        public List<LocationListBean> getLocationList() {
            return locationList;
        }
        public void setLocationList(List<LocationListBean> locationList) {
            this.locationList = locationList;
        }
        /**
         * The accessor pair keeps the underscore from the field name; renaming the field without
         * renaming getSession_key and setSession_key, or the other way round, breaks the match
         * between them.
         */
        public String getSession_key() {
            return session_key;
        }
        public void setSession_key(String session_key) {
            this.session_key = session_key;
        }



        /**
         * One user record with fields typed as String, int, double or Object; nothing relates
         * fields to each other, so updating one never adjusts another.
         */
        public static class DataBean {
            /**
             * The id is a String here, but SupplierBean.id and LocationListBean.id are int, so
             * comparing across classes needs conversion; for example, Integer.parseInt("12") gives
             * 12, while non-numeric text or null throws NumberFormatException.
             */
            private String id;
            /**
             * The partner_id and partner_name fields are set separately, and nothing keeps them
             * consistent with each other.
             */
            private String partner_id;
            private String partner_name;
            private String user_name;
            private String mobile;
            /**
             * The time is kept as plain text with no date parsing, so its format is whatever was
             * set; string comparison sorts lexically, which matches chronological order only for
             * fixed-width formats.
             */
            private String create_time;
            private String user_pwd;
            /**
             * A primitive double that defaults to 0.0 when never set, so an absent amount looks
             * the same as zero; binary floating point makes 0.1 + 0.2 equal 0.30000000000000004,
             * so round before display or equality checks.
             */
            private double money;
            /**
             * Object-typed fields accept any value with no compile-time type; callers must test
             * with instanceof before casting, because a wrong cast throws ClassCastException, and
             * these fields are null when unset.
             */
            private Object supplier_id;
            private Object district_id;
            private Object location_id;
            private Object appRoleName;
            /**
             * gold and the int fields after it default to 0, so a value never delivered cannot be
             * told apart from a real 0.
             */
            private int gold;
            /**
             * An int, not a boolean; no values are interpreted in this class, so any mapping of
             * numbers to meanings lives in calling code.
             */
            private int firstLogin;
            /**
             * The real_name and name fields are independent, each with its own accessors; setting
             * one never fills or updates the other.
             */
            private String real_name;
            private String name;
            /**
             * Stored as a raw int with no label mapping here; it defaults to 0 when unset.
             */
            private int sex;
            private Object idcard;
            private Object province;
            /**
             * A String rather than a boolean, so checks must compare text; Boolean.parseBoolean
             * would return true only for "true", ignoring case, and false for anything else
             * including null.
             */
            private String is_sub_account;
            private Object city;
            private Object city_code;
            private Object address;
            private Object level;
            private Object login_time;
            /**
             * The key field is Object here but int in LocationListBean, so code handling both
             * needs a cast or instanceof check on this side only.
             */
            private Object key;
            /**
             * The disabled and disabled_type fields are separate Strings with separate setters;
             * nothing derives one from the other.
             */
            private String disabled;
            /**
             * The role_id and role fields are independent, so a changed role_id does not update
             * the role text, and role_id defaults to 0.
             */
            private int role_id;
            private String role;
            private String img;
            /**
             * The dynamic, follow and fans fields are ints that default to 0 and are never
             * incremented or validated here; negative values are stored as given.
             */
            private int dynamic;
            private int follow;
            private int fans;
            private Object synopsis;
            private Object birthday;
            /**
             * The integral and category fields are plain ints with no range checks; they default
             * to 0.
             */
            private int integral;
            private int category;
            private Object promocode;
            private Object id_code;
            private String name_isauthentic;
            /**
             * The xpoint and ypoint fields are Object here but String in SupplierBean and
             * LocationListBean; to get a number, check for a String and then call
             * Double.parseDouble, which throws NumberFormatException on non-numeric text.
             */
            private Object xpoint;
            private Object ypoint;
            private Object email;
            private String disabled_type;
            /**
             * Accessors do not follow field order (is_sub_account and name appear out of
             * sequence); position has no effect in Java, so they can be reordered freely.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPartner_id() {
                return partner_id;
            }

            public void setPartner_id(String partner_id) {
                this.partner_id = partner_id;
            }

            public String getPartner_name() {
                return partner_name;
            }

            public void setPartner_name(String partner_name) {
                this.partner_name = partner_name;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            /**
             * Returns the stored text as is; no hashing or masking happens in this class.
             */
            public String getUser_pwd() {
                return user_pwd;
            }

            public void setUser_pwd(String user_pwd) {
                this.user_pwd = user_pwd;
            }

            /**
             * Returns the raw String, so "1", "true" or any other text is left for the caller to
             * interpret.
             */
            public String getIs_sub_account() {
                return is_sub_account;
            }

            public void setIs_sub_account(String is_sub_account) {
                this.is_sub_account = is_sub_account;
            }

            /**
             * Returns the primitive, 0.0 when unset, so null never comes back from this getter.
             */
            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public Object getSupplier_id() {
                return supplier_id;
            }

            public void setSupplier_id(Object supplier_id) {
                this.supplier_id = supplier_id;
            }

            public Object getDistrict_id() {
                return district_id;
            }

            public void setDistrict_id(Object district_id) {
                this.district_id = district_id;
            }

            public Object getLocation_id() {
                return location_id;
            }

            public void setLocation_id(Object location_id) {
                this.location_id = location_id;
            }

            /**
             * Returns an Object; the value's actual runtime type depends entirely on what was
             * stored through the setter.
             */
            public Object getAppRoleName() {
                return appRoleName;
            }

            public void setAppRoleName(Object appRoleName) {
                this.appRoleName = appRoleName;
            }

            public int getGold() {
                return gold;
            }

            public void setGold(int gold) {
                this.gold = gold;
            }

            /**
             * Returns 0 when never set, the same as a stored 0.
             */
            public int getFirstLogin() {
                return firstLogin;
            }

            public void setFirstLogin(int firstLogin) {
                this.firstLogin = firstLogin;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public Object getIdcard() {
                return idcard;
            }

            public void setIdcard(Object idcard) {
                this.idcard = idcard;
            }

            public Object getProvince() {
                return province;
            }

            public void setProvince(Object province) {
                this.province = province;
            }

            public Object getCity() {
                return city;
            }

            public void setCity(Object city) {
                this.city = city;
            }

            public Object getCity_code() {
                return city_code;
            }

            public void setCity_code(Object city_code) {
                this.city_code = city_code;
            }

            public Object getAddress() {
                return address;
            }

            public void setAddress(Object address) {
                this.address = address;
            }

            public Object getLevel() {
                return level;
            }

            public void setLevel(Object level) {
                this.level = level;
            }

            public Object getLogin_time() {
                return login_time;
            }

            public void setLogin_time(Object login_time) {
                this.login_time = login_time;
            }

            public Object getKey() {
                return key;
            }

            public void setKey(Object key) {
                this.key = key;
            }

            public String getDisabled() {
                return disabled;
            }

            public void setDisabled(String disabled) {
                this.disabled = disabled;
            }

            public int getRole_id() {
                return role_id;
            }

            public void setRole_id(int role_id) {
                this.role_id = role_id;
            }

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getDynamic() {
                return dynamic;
            }

            public void setDynamic(int dynamic) {
                this.dynamic = dynamic;
            }

            public int getFollow() {
                return follow;
            }

            public void setFollow(int follow) {
                this.follow = follow;
            }

            public int getFans() {
                return fans;
            }

            public void setFans(int fans) {
                this.fans = fans;
            }

            public Object getSynopsis() {
                return synopsis;
            }

            public void setSynopsis(Object synopsis) {
                this.synopsis = synopsis;
            }

            public Object getBirthday() {
                return birthday;
            }

            public void setBirthday(Object birthday) {
                this.birthday = birthday;
            }

            public int getIntegral() {
                return integral;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public int getCategory() {
                return category;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public Object getPromocode() {
                return promocode;
            }

            public void setPromocode(Object promocode) {
                this.promocode = promocode;
            }

            public Object getId_code() {
                return id_code;
            }

            public void setId_code(Object id_code) {
                this.id_code = id_code;
            }

            public String getName_isauthentic() {
                return name_isauthentic;
            }

            public void setName_isauthentic(String name_isauthentic) {
                this.name_isauthentic = name_isauthentic;
            }

            public Object getXpoint() {
                return xpoint;
            }

            public void setXpoint(Object xpoint) {
                this.xpoint = xpoint;
            }

            public Object getYpoint() {
                return ypoint;
            }

            public void setYpoint(Object ypoint) {
                this.ypoint = ypoint;
            }

            public Object getEmail() {
                return email;
            }

            public void setEmail(Object email) {
                this.email = email;
            }

            public String getDisabled_type() {
                return disabled_type;
            }

            public void setDisabled_type(String disabled_type) {
                this.disabled_type = disabled_type;
            }

            /**
             * Returns the name field only; it never falls back to real_name when name is null.
             */
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
        /**
         * One supplier record, held as a single object on the payload rather than in a list; its
         * fields are independent of the user records.
         */
        public static class SupplierBean {
            /**
             * A primitive int defaulting to 0, so a supplier never filled in reports id 0 rather
             * than null.
             */
            private int id;
            private String supplier_type;
            private String supplier_name;
            private String create_time;
            /**
             * The city_id field is Object here but int in LocationListBean, so matching the two
             * needs a type check and conversion on this side.
             */
            private Object city_id;
            /**
             * The quan_id field is an int, while the separate qu_id below is Object; they are
             * distinct fields with their own accessors.
             */
            private int quan_id;
            private String user_id;
            /**
             * The mobile field is Object here but String in DataBean, and link_mobile is Object
             * here but String in LocationListBean; code reading both classes must handle the type
             * difference.
             */
            private Object mobile;
            private Object image;
            private String create_by;
            private Object qu_id;
            private String address;
            /**
             * The cate_id field is a String while the neighbouring deal_cate_id is an int, so
             * comparisons between them need conversion.
             */
            private String cate_id;
            private int deal_cate_id;
            private String update_by;
            private String h_license;
            private Object link_name;
            private Object link_mobile;
            private String h_name;
            private String h_faren;
            /**
             * Coordinates kept as Strings; converting them to numbers requires parsing and
             * handling NumberFormatException and null.
             */
            private String xpoint;
            private String ypoint;
            private String top_image;
            private String supplier_image;
            private String id_is_image;
            private String id_image;
            private Object sign_image;
            private Object food_image;
            private Object license_image;
            private String deal_cate_name;
            private Object h_tel;
            private Object cate_name;
            private String quan_name;
            private Object city_name;
            private Object pname;
            /**
             * An int flag with no interpretation here; it defaults to 0 when unset.
             */
            private int is_checked;
            /**
             * Independent of DataBean.money; both default to 0.0 and share the same floating-point
             * rounding behaviour.
             */
            private double money;
            private Object refund;
            /**
             * A separate Object field inside the supplier record, unrelated to id in this code;
             * setting one never updates the other.
             */
            private Object supplier_id;
            private Object number;
            /**
             * The number, page and total_page fields are Object-typed and have no paging logic
             * attached; any arithmetic on them needs a cast first.
             */
            private Object page;
            private Object total_page;
            private Object key;

            /**
             * Returns 0 when never set, so callers cannot distinguish a missing supplier id from
             * an id of 0.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSupplier_type() {
                return supplier_type;
            }

            public void setSupplier_type(String supplier_type) {
                this.supplier_type = supplier_type;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public Object getCity_id() {
                return city_id;
            }

            public void setCity_id(Object city_id) {
                this.city_id = city_id;
            }

            public int getQuan_id() {
                return quan_id;
            }

            public void setQuan_id(int quan_id) {
                this.quan_id = quan_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public Object getMobile() {
                return mobile;
            }

            public void setMobile(Object mobile) {
                this.mobile = mobile;
            }

            public Object getImage() {
                return image;
            }

            public void setImage(Object image) {
                this.image = image;
            }

            public String getCreate_by() {
                return create_by;
            }

            public void setCreate_by(String create_by) {
                this.create_by = create_by;
            }

            public Object getQu_id() {
                return qu_id;
            }

            public void setQu_id(Object qu_id) {
                this.qu_id = qu_id;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCate_id() {
                return cate_id;
            }

            public void setCate_id(String cate_id) {
                this.cate_id = cate_id;
            }

            public int getDeal_cate_id() {
                return deal_cate_id;
            }

            public void setDeal_cate_id(int deal_cate_id) {
                this.deal_cate_id = deal_cate_id;
            }

            public String getUpdate_by() {
                return update_by;
            }

            public void setUpdate_by(String update_by) {
                this.update_by = update_by;
            }

            public String getH_license() {
                return h_license;
            }

            public void setH_license(String h_license) {
                this.h_license = h_license;
            }

            public Object getLink_name() {
                return link_name;
            }

            public void setLink_name(Object link_name) {
                this.link_name = link_name;
            }

            public Object getLink_mobile() {
                return link_mobile;
            }

            public void setLink_mobile(Object link_mobile) {
                this.link_mobile = link_mobile;
            }

            public String getH_name() {
                return h_name;
            }

            public void setH_name(String h_name) {
                this.h_name = h_name;
            }

            public String getH_faren() {
                return h_faren;
            }

            public void setH_faren(String h_faren) {
                this.h_faren = h_faren;
            }

            public String getXpoint() {
                return xpoint;
            }

            public void setXpoint(String xpoint) {
                this.xpoint = xpoint;
            }

            public String getYpoint() {
                return ypoint;
            }

            public void setYpoint(String ypoint) {
                this.ypoint = ypoint;
            }

            public String getTop_image() {
                return top_image;
            }

            public void setTop_image(String top_image) {
                this.top_image = top_image;
            }

            public String getSupplier_image() {
                return supplier_image;
            }

            public void setSupplier_image(String supplier_image) {
                this.supplier_image = supplier_image;
            }

            public String getId_is_image() {
                return id_is_image;
            }

            public void setId_is_image(String id_is_image) {
                this.id_is_image = id_is_image;
            }

            public String getId_image() {
                return id_image;
            }

            public void setId_image(String id_image) {
                this.id_image = id_image;
            }

            public Object getSign_image() {
                return sign_image;
            }

            public void setSign_image(Object sign_image) {
                this.sign_image = sign_image;
            }

            public Object getFood_image() {
                return food_image;
            }

            public void setFood_image(Object food_image) {
                this.food_image = food_image;
            }

            public Object getLicense_image() {
                return license_image;
            }

            public void setLicense_image(Object license_image) {
                this.license_image = license_image;
            }

            public String getDeal_cate_name() {
                return deal_cate_name;
            }

            public void setDeal_cate_name(String deal_cate_name) {
                this.deal_cate_name = deal_cate_name;
            }

            public Object getH_tel() {
                return h_tel;
            }

            public void setH_tel(Object h_tel) {
                this.h_tel = h_tel;
            }

            public Object getCate_name() {
                return cate_name;
            }

            public void setCate_name(Object cate_name) {
                this.cate_name = cate_name;
            }

            public String getQuan_name() {
                return quan_name;
            }

            public void setQuan_name(String quan_name) {
                this.quan_name = quan_name;
            }

            public Object getCity_name() {
                return city_name;
            }

            public void setCity_name(Object city_name) {
                this.city_name = city_name;
            }

            public Object getPname() {
                return pname;
            }

            public void setPname(Object pname) {
                this.pname = pname;
            }

            public int getIs_checked() {
                return is_checked;
            }

            public void setIs_checked(int is_checked) {
                this.is_checked = is_checked;
            }

            /**
             * Returns the primitive, never null; 0.0 when unset.
             */
            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public Object getRefund() {
                return refund;
            }

            public void setRefund(Object refund) {
                this.refund = refund;
            }

            public Object getSupplier_id() {
                return supplier_id;
            }

            public void setSupplier_id(Object supplier_id) {
                this.supplier_id = supplier_id;
            }

            public Object getNumber() {
                return number;
            }

            public void setNumber(Object number) {
                this.number = number;
            }

            public Object getPage() {
                return page;
            }

            public void setPage(Object page) {
                this.page = page;
            }

            public Object getTotal_page() {
                return total_page;
            }

            public void setTotal_page(Object total_page) {
                this.total_page = total_page;
            }

            public Object getKey() {
                return key;
            }

            public void setKey(Object key) {
                this.key = key;
            }
        }

        /**
         * One entry of the payload's location list; each entry is independent, and this class
         * never looks up the supplier or users.
         */
        public static class LocationListBean {
            /**
             * A primitive int that is 0 when unset; the list does not check that ids are unique,
             * so two entries may share one.
             */
            private int id;
            private String location_name;
            /**
             * The supplier_id field is an int, the same type as SupplierBean.id, so the two can be
             * compared with == directly, but nothing here enforces that they match.
             */
            private int supplier_id;
            /**
             * The supplier_name field is Object here but String in SupplierBean, so reading it as
             * text needs an instanceof check or String.valueOf, which turns null into "null".
             */
            private Object supplier_name;
            private String address;
            private String xpoint;
            private String ypoint;
            /**
             * The create_time and update_time fields are plain Strings; no ordering between them
             * is checked.
             */
            private String create_time;
            private String create_by;
            private String update_time;
            private String update_by;
            /**
             * Kept as free text; no parsing into a time range happens here.
             */
            private String open_time;
            private String link_mobile;
            private String link_name;
            /**
             * Stored as given, with no format check; null when never set.
             */
            private String api_address;
            /**
             * The city_id, quan_id and deal_cate_id fields are ints defaulting to 0, unlike the
             * Object-typed city_id in SupplierBean.
             */
            private int city_id;
            private int quan_id;
            private int deal_cate_id;
            private String cate_id;
            /**
             * The is_verify, is_default, type and disabled fields are Strings, so checks on them
             * must be text comparisons; no helper turns them into booleans.
             */
            private String is_verify;
            /**
             * The is_recommend field is Object, unlike the String-typed flags around it, so it
             * needs a type check before use.
             */
            private Object is_recommend;
            /**
             * Image fields are single Strings stored verbatim; no splitting or loading happens
             * here.
             */
            private String top_image;
            private String m_image;
            private String z_is_image;
            private String f_is_image;
            private String y_image;
            private String y_number;
            private String user_id;
            private String cate_name;
            private String deal_cate_name;
            private String quan_name;
            private String city_name;
            /**
             * An int flag defaulting to 0, with the same shape as SupplierBean.is_checked but
             * stored independently.
             */
            private int is_checked;
            private Object sign_image;
            private Object sight_id;
            private Object food_image;
            private Object h_faren;
            private String is_default;
            private String type;
            private String disabled;
            /**
             * The distance is stored, not computed: this class never derives it from xpoint and
             * ypoint.
             */
            private Object distance;
            private Object video_url;
            private Object market_code;
            private String app_logo;
            /**
             * The app_logo_base and app_images_base fields are Object and independent of the
             * String-typed app_logo and app_images; setting one never fills the other.
             */
            private Object app_logo_base;
            private Object app_images_base;
            private Object tips;
            private Object policy;
            private Object service;
            private String app_images;
            private Object app_content;
            /**
             * Kept as a String, so numeric use needs parsing, for example Double.parseDouble,
             * which throws on non-numeric text.
             */
            private String app_percost;
            private String app_keywords;
            /**
             * The three sales totals are Object-typed, so summing or comparing them needs a cast
             * to a numeric type first; null when unset.
             */
            private Object totalSalesToday;
            private Object totalSalesWeek;
            private Object totalSalesMonth;
            /**
             * The suplocationlist and dealcatelist fields are typed Object, not List, so iterating
             * them needs an instanceof check and a cast.
             */
            private Object suplocationlist;
            private Object dealcatelist;
            private Object number;
            private Object page;
            private Object total_page;
            /**
             * An int here, whereas DataBean.key and SupplierBean.key are Object; it defaults to 0.
             */
            private int key;
            private String pname;
            /**
             * The limitStart and pageSize fields are Object-typed and unused by any logic in this
             * class.
             */
            private Object limitStart;
            private Object pageSize;

            /**
             * Returns 0 when unset, which is also a valid int, so absence cannot be detected from
             * this getter.
             */
            public int getId() {
                return id;
            }
            public void setId(int id) {
                this.id = id;
            }
            public String getLocation_name() {
                return location_name;
            }
            public void setLocation_name(String location_name) {
                this.location_name = location_name;
            }
            /**
             * Returns the int supplier id, 0 when unset, suitable for direct == comparison with
             * SupplierBean.getId().
             */
            public int getSupplier_id() {
                return supplier_id;
            }
            public void setSupplier_id(int supplier_id) {
                this.supplier_id = supplier_id;
            }
            public Object getSupplier_name() {
                return supplier_name;
            }
            public void setSupplier_name(Object supplier_name) {
                this.supplier_name = supplier_name;
            }
            public String getAddress() {
                return address;
            }
            public void setAddress(String address) {
                this.address = address;
            }
            public String getXpoint() {
                return xpoint;
            }
            public void setXpoint(String xpoint) {
                this.xpoint = xpoint;
            }
            public String getYpoint() {
                return ypoint;
            }
            public void setYpoint(String ypoint) {
                this.ypoint = ypoint;
            }
            public String getCreate_time() {
                return create_time;
            }
            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
            public String getCreate_by() {
                return create_by;
            }
            public void setCreate_by(String create_by) {
                this.create_by = create_by;
            }
            public String getUpdate_time() {
                return update_time;
            }
            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }
            public String getUpdate_by() {
                return update_by;
            }
            public void setUpdate_by(String update_by) {
                this.update_by = update_by;
            }
            public String getOpen_time() {
                return open_time;
            }
            public void setOpen_time(String open_time) {
                this.open_time = open_time;
            }
            public String getLink_mobile() {
                return link_mobile;
            }
            public void setLink_mobile(String link_mobile) {
                this.link_mobile = link_mobile;
            }
            public String getLink_name() {
                return link_name;
            }
            public void setLink_name(String link_name) {
                this.link_name = link_name;
            }
            public String getApi_address() {
                return api_address;
            }
            public void setApi_address(String api_address) {
                this.api_address = api_address;
            }
            public int getCity_id() {
                return city_id;
            }
            public void setCity_id(int city_id) {
                this.city_id = city_id;
            }
            public int getQuan_id() {
                return quan_id;
            }
            public void setQuan_id(int quan_id) {
                this.quan_id = quan_id;
            }
            public int getDeal_cate_id() {
                return deal_cate_id;
            }
            public void setDeal_cate_id(int deal_cate_id) {
                this.deal_cate_id = deal_cate_id;
            }
            public String getCate_id() {
                return cate_id;
            }
            public void setCate_id(String cate_id) {
                this.cate_id = cate_id;
            }
            public String getIs_verify() {
                return is_verify;
            }
            public void setIs_verify(String is_verify) {
                this.is_verify = is_verify;
            }
            public Object getIs_recommend() {
                return is_recommend;
            }
            public void setIs_recommend(Object is_recommend) {
                this.is_recommend = is_recommend;
            }
            public String getTop_image() {
                return top_image;
            }
            public void setTop_image(String top_image) {
                this.top_image = top_image;
            }
            public String getM_image() {
                return m_image;
            }
            public void setM_image(String m_image) {
                this.m_image = m_image;
            }
            public String getZ_is_image() {
                return z_is_image;
            }
            public void setZ_is_image(String z_is_image) {
                this.z_is_image = z_is_image;
            }
            public String getF_is_image() {
                return f_is_image;
            }
            public void setF_is_image(String f_is_image) {
                this.f_is_image = f_is_image;
            }
            public String getY_image() {
                return y_image;
            }
            public void setY_image(String y_image) {
                this.y_image = y_image;
            }
            public String getY_number() {
                return y_number;
            }
            public void setY_number(String y_number) {
                this.y_number = y_number;
            }
            public String getUser_id() {
                return user_id;
            }
            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
            public String getCate_name() {
                return cate_name;
            }
            public void setCate_name(String cate_name) {
                this.cate_name = cate_name;
            }
            public String getDeal_cate_name() {
                return deal_cate_name;
            }
            public void setDeal_cate_name(String deal_cate_name) {
                this.deal_cate_name = deal_cate_name;
            }
            public String getQuan_name() {
                return quan_name;
            }
            public void setQuan_name(String quan_name) {
                this.quan_name = quan_name;
            }
            public String getCity_name() {
                return city_name;
            }
            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }
            public int getIs_checked() {
                return is_checked;
            }
            public void setIs_checked(int is_checked) {
                this.is_checked = is_checked;
            }
            public Object getSign_image() {
                return sign_image;
            }
            public void setSign_image(Object sign_image) {
                this.sign_image = sign_image;
            }
            public Object getSight_id() {
                return sight_id;
            }
            public void setSight_id(Object sight_id) {
                this.sight_id = sight_id;
            }
            public Object getFood_image() {
                return food_image;
            }
            public void setFood_image(Object food_image) {
                this.food_image = food_image;
            }
            public Object getH_faren() {
                return h_faren;
            }
            public void setH_faren(Object h_faren) {
                this.h_faren = h_faren;
            }
            /**
             * Returns the raw text; choosing a default location from the list means scanning
             * entries and comparing this String, as no helper does it here.
             */
            public String getIs_default() {
                return is_default;
            }
            public void setIs_default(String is_default) {
                this.is_default = is_default;
            }
            public String getType() {
                return type;
            }
            public void setType(String type) {
                this.type = type;
            }
            public String getDisabled() {
                return disabled;
            }
            public void setDisabled(String disabled) {
                this.disabled = disabled;
            }
            /**
             * Returns whatever Object was stored, possibly null; no distance is calculated on
             * read.
             */
            public Object getDistance() {
                return distance;
            }
            public void setDistance(Object distance) {
                this.distance = distance;
            }
            public Object getVideo_url() {
                return video_url;
            }
            public void setVideo_url(Object video_url) {
                this.video_url = video_url;
            }
            public Object getMarket_code() {
                return market_code;
            }
            public void setMarket_code(Object market_code) {
                this.market_code = market_code;
            }
            public String getApp_logo() {
                return app_logo;
            }
            public void setApp_logo(String app_logo) {
                this.app_logo = app_logo;
            }
            public Object getApp_logo_base() {
                return app_logo_base;
            }
            public void setApp_logo_base(Object app_logo_base) {
                this.app_logo_base = app_logo_base;
            }
            public Object getApp_images_base() {
                return app_images_base;
            }
            public void setApp_images_base(Object app_images_base) {
                this.app_images_base = app_images_base;
            }
            public Object getTips() {
                return tips;
            }
            public void setTips(Object tips) {
                this.tips = tips;
            }
            public Object getPolicy() {
                return policy;
            }
            public void setPolicy(Object policy) {
                this.policy = policy;
            }
            public Object getService() {
                return service;
            }
            public void setService(Object service) {
                this.service = service;
            }
            public String getApp_images() {
                return app_images;
            }
            public void setApp_images(String app_images) {
                this.app_images = app_images;
            }
            public Object getApp_content() {
                return app_content;
            }
            public void setApp_content(Object app_content) {
                this.app_content = app_content;
            }
            public String getApp_percost() {
                return app_percost;
            }
            public void setApp_percost(String app_percost) {
                this.app_percost = app_percost;
            }
            public String getApp_keywords() {
                return app_keywords;
            }
            public void setApp_keywords(String app_keywords) {
                this.app_keywords = app_keywords;
            }
            public Object getTotalSalesToday() {
                return totalSalesToday;
            }
            public void setTotalSalesToday(Object totalSalesToday) {
                this.totalSalesToday = totalSalesToday;
            }
            public Object getTotalSalesWeek() {
                return totalSalesWeek;
            }
            public void setTotalSalesWeek(Object totalSalesWeek) {
                this.totalSalesWeek = totalSalesWeek;
            }
            public Object getTotalSalesMonth() {
                return totalSalesMonth;
            }
            public void setTotalSalesMonth(Object totalSalesMonth) {
                this.totalSalesMonth = totalSalesMonth;
            }
            /**
             * Returns an Object that must be checked and cast before it can be iterated.
             */
            public Object getSuplocationlist() {
                return suplocationlist;
            }
            public void setSuplocationlist(Object suplocationlist) {
                this.suplocationlist = suplocationlist;
            }
            public Object getDealcatelist() {
                return dealcatelist;
            }
            public void setDealcatelist(Object dealcatelist) {
                this.dealcatelist = dealcatelist;
            }
            public Object getNumber() {
                return number;
            }
            public void setNumber(Object number) {
                this.number = number;
            }
            public Object getPage() {
                return page;
            }
            public void setPage(Object page) {
                this.page = page;
            }
            public Object getTotal_page() {
                return total_page;
            }
            public void setTotal_page(Object total_page) {
                this.total_page = total_page;
            }
            /**
             * Returns the primitive key, 0 when never set, never null.
             */
            public int getKey() {
                return key;
            }
            public void setKey(int key) {
                this.key = key;
            }
            public String getPname() {
                return pname;
            }
            public void setPname(String pname) {
                this.pname = pname;
            }
            public Object getLimitStart() {
                return limitStart;
            }
            public void setLimitStart(Object limitStart) {
                this.limitStart = limitStart;
            }
            /**
             * Returns the stored Object unchanged; null unless setPageSize has run.
             */
            public Object getPageSize() {
                return pageSize;
            }
            public void setPageSize(Object pageSize) {
                this.pageSize = pageSize;
            }
        }
    }
}
