package com.jalrolix.audit.def;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class BaselineTest {

    @Test
    public void webIdsHaveTextsInListOrder() {
        List<String> sorted = new ArrayList<String>(Constant.listIdBaseline);
        Collections.sort(sorted);
        assertEquals(38, Constant.listIdBaseline.size());
        assertEquals(sorted, Constant.listIdBaseline);
        assertEquals(Constant.mapIdBaselineItem.keySet(), new HashSet<String>(Constant.listIdBaseline));
        List<BaselineSub> subs = new ArrayList<BaselineSub>();
        subs.add(new BaselineSub("402", "NOK", new ArrayList<ItemObject>()));
        BaselineHead head = new BaselineHead("400", "NOK", subs);
        assertEquals("Back-end", head.getDisplayTxt());
        assertEquals("SQL - Prepared statement", head.getListBaselineSub().get(0).getDisplayTxt());
    }

    @Test
    public void mobileIdsHaveTheirOwnTexts() {
        List<String> sorted = new ArrayList<String>(Constant.listIdBaselineMobile);
        Collections.sort(sorted);
        assertEquals(24, Constant.listIdBaselineMobile.size());
        assertEquals(sorted, Constant.listIdBaselineMobile);
        assertEquals(Constant.mapIdBaselineMobileItem.keySet(), new HashSet<String>(Constant.listIdBaselineMobile));
        List<BaselineMobileSub> subs = new ArrayList<BaselineMobileSub>();
        subs.add(new BaselineMobileSub("402", "NOK", new ArrayList<ItemObject>()));
        BaselineMobileHead head = new BaselineMobileHead("400", "NOK", subs);
        assertEquals("Bảo vệ tấn công phía client injection và tapjacking", head.getDisplayTxt());
        assertEquals("Ngăn chặn lỗi XSS", head.getListBaselineMobileSub().get(0).getDisplayTxt());
    }

    @Test
    public void unknownIdHasNoText() {
        assertNull(new BaselineHead("999", "OK", null).getDisplayTxt());
        assertNull(new BaselineSub("101", "OK", null).getDisplayTxt());
        assertNull(new BaselineMobileHead("999", "OK", null).getDisplayTxt());
        assertNull(new BaselineMobileSub("405", "OK", null).getDisplayTxt());
    }
}
