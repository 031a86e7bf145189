/*
 * Holds one second-level web baseline check under a BaselineHead: an id, display text from
 * Constant.mapIdBaselineItem, a result, an optional description and user check, and the ItemObject
 * findings that back it.
 */
package com.jalrolix.audit.def;

import java.util.List;

public class BaselineSub {
    private String identify;
    private String displayTxt;
    private String description;
    private String result;
    private List<ItemObject> listItemObject;
    private String userCheck = "";
    
    public BaselineSub(String identify, String result, List<ItemObject> listItemObject) {
        this.identify = identify;
        // For example, id "402" takes its text from the web map; the text is set only here, so
        // setIdentify alone does not change what is displayed.
        this.displayTxt = Constant.mapIdBaselineItem.get(identify);
        this.result = result;
        this.listItemObject = listItemObject;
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
        // The constructor never sets description, so it reads as "" until setDescription is
        // called.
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

    public List<ItemObject> getListItemObject() {
        return listItemObject;
    }

    public void setListItemObject(List<ItemObject> listItemObject) {
        this.listItemObject = listItemObject;
    }

    public String getUserCheck() {
        return userCheck == null ? "" : userCheck;
    }

    public void setUserCheck(String userCheck) {
        this.userCheck = userCheck;
    }
}
