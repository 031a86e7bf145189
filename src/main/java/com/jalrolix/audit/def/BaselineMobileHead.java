/*
 * Holds one top-level mobile baseline check: an id, display text taken from
 * Constant.mapIdBaselineMobileItem at construction, a result, an optional description and user
 * check, and its BaselineMobileSub entries. A null description or user check reads back as an
 * empty string.
 */
package com.jalrolix.audit.def;

import java.util.List;

public class BaselineMobileHead {
    private String identify;
    private String displayTxt;
    private String description;
    private String result;
    private List<BaselineMobileSub> listBaselineMobileSub;
    private String userCheck = "";
    
    public BaselineMobileHead(String identify, String result, List<BaselineMobileSub> listBaselineMobileSub) {
        this.identify = identify;
        // Uses the mobile map, whose keys overlap the web map's (both contain "100") with
        // different texts; the text is fixed here and setIdentify does not refresh it.
        this.displayTxt = Constant.mapIdBaselineMobileItem.get(identify);
        this.result = result;
        this.listBaselineMobileSub = listBaselineMobileSub;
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

    public List<BaselineMobileSub> getListBaselineMobileSub() {
        return listBaselineMobileSub;
    }

    /**
     * Despite its name, this replaces listBaselineMobileSub, the list that
     * getListBaselineMobileSub returns.
     */
    public void setListBaselineSub(List<BaselineMobileSub> listBaselineMobileSub) {
        this.listBaselineMobileSub = listBaselineMobileSub;
    }

    public String getUserCheck() {
        return userCheck == null ? "" :  this.userCheck ;
    }

    public void setUserCheck(String userCheck) {
        this.userCheck = userCheck;
    }   
}
