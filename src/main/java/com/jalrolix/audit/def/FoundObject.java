/*
 * Holds the findings of one scan match as a grid: a list of rows, each a list of ItemObject, plus
 * a confidence string and a user check string. The row and item getters return null for positions
 * at or past the end.
 */
package com.jalrolix.audit.def;

import java.util.ArrayList;
import java.util.List;

public class FoundObject {
    
    /**
     * Public and starts as an empty list; the constructor and the setter replace it with the
     * caller's list as given.
     */
    public List<List<ItemObject>> listRowItemObject = new ArrayList<List<ItemObject>>();  
    public String confidence;
    public String userCheck;

    
    /**
     * Leaves confidence and userCheck null.
     */
    public FoundObject(){};
    public FoundObject(List<List<ItemObject>> listRowItemObject, String confidence){
        this.listRowItemObject = listRowItemObject;
        this.confidence = confidence;
    }
    
    public void setListRowItemObject(List<List<ItemObject>> listRowItemObject){
        this.listRowItemObject = listRowItemObject;
    }
    public List<List<ItemObject>> getListRowItemObject(){
        return this.listRowItemObject;
    }
    
    public List<ItemObject> getSpecifyRowItemObject(int position){
        // Only positions at or past the end give null; a negative position goes on to List.get.
        if(position >= listRowItemObject.size())
            return null;
        else
            return listRowItemObject.get(position);
    }
    
    /**
     * The row bound is checked before the row is fetched, so get(rowPosition) only runs for an
     * in-range row.
     */
    public ItemObject getSpecifyItemObject(int rowPosition, int itemPosition){
        if(rowPosition >= listRowItemObject.size())
            return null;
        if(itemPosition >= listRowItemObject.get(rowPosition).size())
            return null;
        return listRowItemObject.get(rowPosition).get(itemPosition);
    }
    
    public int getNumberItemInRow(){        
        // Reads the size of row 0 only, so at least one row must exist, and the result is taken as
        // the width of every row.
        return listRowItemObject.get(0).size();
    }
    
    public void setConfidence(String confidence) {
        this.confidence = confidence;
    }
    
    public String getConfidence(){
        return this.confidence;
    }
    
    public void setUserCheck(String userCheck) {
        this.userCheck = userCheck;
    }
    
    public String getUserCheck(){
        return this.userCheck;
    }
    
}
