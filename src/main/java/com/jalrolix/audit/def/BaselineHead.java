/*
 * Holds one top-level web baseline check: an id, display text looked up from
 * Constant.mapIdBaselineItem at construction, a result, an optional description and user check,
 * and the BaselineSub entries beneath it. A null description or user check reads back as an empty
 * string.
 */
package com.jalrolix.audit.def;

import java.util.List;

public class BaselineHead {
    
    private String identify;
    private String displayTxt;
    private String description;
    private String result;
    private List<BaselineSub> listBaselineSub;
    /**
     * Starts as "", unlike description, which starts null; both getters turn null into "".
     */
    private String userCheck = "";
    
    public BaselineHead(String identify, String result, List<BaselineSub> listBaselineSub) {
        this.identify = identify;
        // The text is looked up once here, so a later setIdentify leaves displayTxt unchanged, and
        // an id missing from the map gives null.
        this.displayTxt = Constant.mapIdBaselineItem.get(identify);
        this.result = result;
        this.listBaselineSub = listBaselineSub;
    }
    
    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public String getDisplayTxt() {
        return displayTxt;
    }

    public void setDisplayTxt(String displayTxt) {
        this.displayTxt = displayTxt;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<BaselineSub> getListBaselineSub() {
        return listBaselineSub;
    }

    public void setListBaselineSub(List<BaselineSub> listBaselineSub) {
        this.listBaselineSub = listBaselineSub;
    }

    public String getUserCheck() {
        return userCheck == null ? "" :  userCheck;
    }

    public void setUserCheck(String userCheck) {
        this.userCheck = userCheck;
    }
    
}
