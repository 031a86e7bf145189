/*
 * Checks the fixed baseline id tables in Constant, and that web and mobile head and sub objects
 * take their display text from those tables by id. A shared helper checks each id list against its
 * map. Each test then builds one head holding one sub and reads both texts, and a third test shows
 * that an id absent from a table yields null text.
 */
package com.jalrolix.audit.def;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class BaselineTest {

    // the list holds every id of the map, in ascending order
    private static void assertIdsInOrder(int count, List<String> ids, Map<String, String> texts) {
        // A sorted copy is compared with ids, so ids itself is left unchanged and must already be
        // in ascending order.
        List<String> sorted = new ArrayList<String>(ids);
        Collections.sort(sorted);
        // If the map holds count keys, this size check and the set check below together rule out
        // duplicate ids in the list.
        assertEquals(count, ids.size());
        assertEquals(sorted, ids);
        assertEquals(texts.keySet(), new HashSet<String>(ids));
    }

    @Test
    public void webIdsHaveTextsInListOrder() {
        assertIdsInOrder(38, Constant.listIdBaseline, Constant.mapIdBaselineItem);
        // The sub's text is read back through the head's list, so this also checks that the head
        // keeps the sub list it was given.
        List<BaselineSub> subs = new ArrayList<BaselineSub>();
        subs.add(new BaselineSub("402", "NOK", new ArrayList<ItemObject>()));
        BaselineHead head = new BaselineHead("400", "NOK", subs);
        assertEquals("Back-end", head.getDisplayTxt());
        assertEquals("SQL - Prepared statement", head.getListBaselineSub().get(0).getDisplayTxt());
    }

    @Test
    public void mobileIdsHaveTheirOwnTexts() {
        assertIdsInOrder(24, Constant.listIdBaselineMobile, Constant.mapIdBaselineMobileItem);
        List<BaselineMobileSub> subs = new ArrayList<BaselineMobileSub>();
        subs.add(new BaselineMobileSub("402", "NOK", new ArrayList<ItemObject>()));
        BaselineMobileHead head = new BaselineMobileHead("400", "NOK", subs);
        assertEquals("Bảo vệ tấn công phía client injection và tapjacking", head.getDisplayTxt());
        assertEquals("Ngăn chặn lỗi XSS", head.getListBaselineMobileSub().get(0).getDisplayTxt());
    }

    @Test
    public void unknownIdHasNoText() {
        // Null sub lists are accepted here because only the text is read; each id is absent from
        // the table for its kind.
        assertNull(new BaselineHead("999", "OK", null).getDisplayTxt());
        assertNull(new BaselineSub("101", "OK", null).getDisplayTxt());
        assertNull(new BaselineMobileHead("999", "OK", null).getDisplayTxt());
        assertNull(new BaselineMobileSub("405", "OK", null).getDisplayTxt());
    }
}
