/*
 * Holds one flat record of twenty-eight String fields, with the status pair state and info sitting
 * beside the data fields instead of wrapping a list, as the other response types in this package
 * do. All setters come first and all getters after. There is no constructor or initializer, so
 * each getter returns only what its setter stored, or null if that setter was never called. The
 * class is not Serializable.
 */
package com.m.dongdaoz.entity;

public class GetPersonalInformation{

    /**
     * state and info share this object with the data, so a caller reads the status from the same
     * instance that holds the other fields.
     */
    private String state;
    private String info;
    /**
     * No field is parsed or checked. Numbers or flags held here stay as text, so callers that need
     * a number must parse it and handle null or malformed values.
     */
    private String realname;
    private String sex;
    private String jieshao;
    private String hunyin;
    private String chushengnianfen;
    private String gongzuonianfen;
    /**
     * category and categorycn, zhuangtai and zhuangtaicn, and the other id-and-text groups are
     * separate fields. Setting one never updates the rest, so callers must keep them matching.
     */
    private String category;
    private String categorycn;
    private String diqucn;
    private String ischuangye;
    private String zhuangtai;
    private String zhuangtaicn;
    private String qiwangyuexin;
    private String dangqianyuexin;
    private String kejiandu;
    private String touxiang;
    /**
     * cityid and citycn form one group. diquid goes with two text fields, diqucn and diqucntxt,
     * and the zhiweiid group likewise has zhiweicn and zhiweitxt.
     */
    private String cityid;
    private String citycn;
    private String diquid;
    private String diqucntxt;
    private String zhiweiid;
    private String zhiweicn;
    private String zhiweitxt;
    /**
     * mobile, mobileaudit and email are stored as given, with no format check and no link between
     * mobile and mobileaudit.
     */
    private String mobile;
    private String mobileaudit;
    private String email;

    public void setState(String state) {
        this.state = state;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setJieshao(String jieshao) {
        this.jieshao = jieshao;
    }

    public void setHunyin(String hunyin) {
        this.hunyin = hunyin;
    }

    public void setChushengnianfen(String chushengnianfen) {
        this.chushengnianfen = chushengnianfen;
    }

    public void setGongzuonianfen(String gongzuonianfen) {
        this.gongzuonianfen = gongzuonianfen;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategorycn(String categorycn) {
        this.categorycn = categorycn;
    }

    public void setDiqucn(String diqucn) {
        this.diqucn = diqucn;
    }

    public void setIschuangye(String ischuangye) {
        this.ischuangye = ischuangye;
    }

    public void setZhuangtai(String zhuangtai) {
        this.zhuangtai = zhuangtai;
    }

    public void setZhuangtaicn(String zhuangtaicn) {
        this.zhuangtaicn = zhuangtaicn;
    }

    public void setQiwangyuexin(String qiwangyuexin) {
        this.qiwangyuexin = qiwangyuexin;
    }

    public void setDangqianyuexin(String dangqianyuexin) {
        this.dangqianyuexin = dangqianyuexin;
    }

    public void setKejiandu(String kejiandu) {
        this.kejiandu = kejiandu;
    }

    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public void setCitycn(String citycn) {
        this.citycn = citycn;
    }

    public void setDiquid(String diquid) {
        this.diquid = diquid;
    }

    public void setDiqucntxt(String diqucntxt) {
        this.diqucntxt = diqucntxt;
    }

    public void setZhiweiid(String zhiweiid) {
        this.zhiweiid = zhiweiid;
    }

    public void setZhiweicn(String zhiweicn) {
        this.zhiweicn = zhiweicn;
    }

    public void setZhiweitxt(String zhiweitxt) {
        this.zhiweitxt = zhiweitxt;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobileaudit(String mobileaudit) {
        this.mobileaudit = mobileaudit;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Getters start here. Each returns the stored reference with no default value and no trimming,
     * so a field that was never set comes back null.
     */
    public String getState() {
        return state;
    }

    public String getInfo() {
        return info;
    }

    public String getRealname() {
        return realname;
    }

    public String getSex() {
        return sex;
    }

    public String getJieshao() {
        return jieshao;
    }

    public String getHunyin() {
        return hunyin;
    }

    public String getChushengnianfen() {
        return chushengnianfen;
    }

    public String getGongzuonianfen() {
        return gongzuonianfen;
    }

    public String getCategory() {
        return category;
    }

    public String getCategorycn() {
        return categorycn;
    }

    public String getDiqucn() {
        return diqucn;
    }

    public String getIschuangye() {
        return ischuangye;
    }

    public String getZhuangtai() {
        return zhuangtai;
    }

    public String getZhuangtaicn() {
        return zhuangtaicn;
    }

    public String getQiwangyuexin() {
        return qiwangyuexin;
    }

    public String getDangqianyuexin() {
        return dangqianyuexin;
    }

    public String getKejiandu() {
        return kejiandu;
    }

    public String getTouxiang() {
        return touxiang;
    }

    public String getCityid() {
        return cityid;
    }

    public String getCitycn() {
        return citycn;
    }

    public String getDiquid() {
        return diquid;
    }

    public String getDiqucntxt() {
        return diqucntxt;
    }

    public String getZhiweiid() {
        return zhiweiid;
    }

    public String getZhiweicn() {
        return zhiweicn;
    }

    public String getZhiweitxt() {
        return zhiweitxt;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileaudit() {
        return mobileaudit;
    }

    /**
     * Like every getter here, returns null when setEmail was never called, so callers that display
     * it must handle that case.
     */
    public String getEmail() {
        return email;
    }
}
