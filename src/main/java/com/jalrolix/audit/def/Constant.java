/*
 * Holds shared settings as public static fields: the module and config directories, status and
 * error message strings, and two catalogues of baseline checks, one web and one mobile. Each
 * catalogue is a read-only map from id to display text, plus an id list that fixes the order of
 * the checks, because the map has no order of its own. The two static blocks fill both catalogues
 * when the class is first initialized, which the Baseline head and sub constructors trigger
 * through their map lookups. Ids are three-digit strings grouped by hundreds, and each x00 entry
 * is followed by its x01, x02 and later entries.
 */
package com.jalrolix.audit.def;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Constant {
    /**
     * Absolute Windows-style directory paths that end in a separator, so a file or folder name can
     * be appended directly; the fields are not final and can be reassigned at run time.
     */
    public static String rootDirectory = "E:\\Vendor\\Project\\AuditWebApp\\src\\module\\";
    public static String orgConfigDirectory = "E:\\Vendor\\Project\\AuditWebApp\\src\\module\\config\\";
    /**
     * Holds the same value as orgConfigDirectory.
     */
    public static String editConfigDirectory = "E:\\Vendor\\Project\\AuditWebApp\\src\\module\\config\\";
    
    /**
     * A status string and two error messages; like the paths, these are mutable statics, not final
     * constants.
     */
    public static String OK = "OK";
    public static String notFoundAnyJar = "Can not find any module scan!";
    public static String errorJar = "Can not load Jar file";
    
    public static Map<String, String> mapIdBaselineItem; // identify of baseline item -> display text
    /**
     * Web check ids in display order: the same 38 ids as the keys of mapIdBaselineItem, each
     * listed once.
     */
    public static List<String> listIdBaseline;
    
    static {
        mapIdBaselineItem = new HashMap<String, String>();
        // Entries go into a local map that is then wrapped read-only, so no writable reference to
        // the entries leaves this block.
        Map<String, String> tmpMapIdBaselineItem = new HashMap<String, String>();
        // Each id maps to the heading shown for that check; a second put with the same id would
        // replace the earlier text without warning.
        tmpMapIdBaselineItem.put("100", "Quản lý xác thực");
        tmpMapIdBaselineItem.put("200", "Quản lý phiên đăng nhập");
        tmpMapIdBaselineItem.put("300", "Phân quyền");
        tmpMapIdBaselineItem.put("400", "Back-end");
        tmpMapIdBaselineItem.put("401", "Mã hóa dữ liệu quan trọng");
        tmpMapIdBaselineItem.put("402", "SQL - Prepared statement");
        tmpMapIdBaselineItem.put("403", "SQL - Whitelist");
        tmpMapIdBaselineItem.put("404", "No SQL - cấu hình an toàn");
        tmpMapIdBaselineItem.put("405", "No SQL - login");
        tmpMapIdBaselineItem.put("406", "No SQL - escape, api");
        tmpMapIdBaselineItem.put("407", "Xpath (whitelist, blacklist)");
        tmpMapIdBaselineItem.put("408", "LDAP (whitelist, blacklist)");
        tmpMapIdBaselineItem.put("409", "OS - dùng api");
        tmpMapIdBaselineItem.put("410", "OS - whitelist");
        tmpMapIdBaselineItem.put("411", "File - include");
        tmpMapIdBaselineItem.put("412", "File - kiểm tra định dạng, header file upload");
        tmpMapIdBaselineItem.put("413", "File - thư mục lưu file");
        tmpMapIdBaselineItem.put("414", "File - refer whitelist");
        tmpMapIdBaselineItem.put("415", "File - không trả đường dẫn tuyệt đối");
        tmpMapIdBaselineItem.put("416", "File - giới hạn truy cập");
        tmpMapIdBaselineItem.put("417", "HTTP - tạo request an toàn");
        tmpMapIdBaselineItem.put("418", "XML - tắt tính năng nguy hiểm");
        tmpMapIdBaselineItem.put("419", "XML - encode ký tự");
        tmpMapIdBaselineItem.put("500", "Dữ liệu đầu vào");
        tmpMapIdBaselineItem.put("501", "Kiểm tra phía server");
        tmpMapIdBaselineItem.put("502", "Kiểm tra trên các nguồn từ người dùng (header, post,….)");
        tmpMapIdBaselineItem.put("503", "Dùng chuẩn encode, decode");
        tmpMapIdBaselineItem.put("504", "Validate dữ liệu");
        tmpMapIdBaselineItem.put("505", "Whitelist");
        tmpMapIdBaselineItem.put("600", "Dữ liệu đầu ra");
        tmpMapIdBaselineItem.put("601", "Chỉ rõ Character encode đầu ra");
        tmpMapIdBaselineItem.put("602", "Encode đầu ra");
        tmpMapIdBaselineItem.put("603", "Lọc ký tự trên response header");
        tmpMapIdBaselineItem.put("604", "Thiết lập cookie");
        tmpMapIdBaselineItem.put("605", "Chuyển hướng an toàn");
        tmpMapIdBaselineItem.put("700", "Kiểm soát ngoại lệ và ghi log");
        tmpMapIdBaselineItem.put("800", "Sử dụng framework, lib");
        tmpMapIdBaselineItem.put("900", "Xử lý business logic");
        // After wrapping, put or remove on mapIdBaselineItem throws UnsupportedOperationException,
        // while get on an unknown id still returns null.
        mapIdBaselineItem = Collections.unmodifiableMap(tmpMapIdBaselineItem); // mapIdBaselineItem only read and can not be change
        
        // The list stays a plain ArrayList, so unlike the map, callers can change it; keep it in
        // step with the map when adding or removing ids.
        listIdBaseline = new ArrayList<String>();
        listIdBaseline.add("100");
        listIdBaseline.add("200");
        listIdBaseline.add("300");
        listIdBaseline.add("400");
        listIdBaseline.add("401");
        listIdBaseline.add("402");
        listIdBaseline.add("403");
        listIdBaseline.add("404");
        listIdBaseline.add("405");
        listIdBaseline.add("406");
        listIdBaseline.add("407");
        listIdBaseline.add("408");
        listIdBaseline.add("409");
        listIdBaseline.add("410");
        listIdBaseline.add("411");
        listIdBaseline.add("412");
        listIdBaseline.add("413");
        listIdBaseline.add("414");
        listIdBaseline.add("415");
        listIdBaseline.add("416");
        listIdBaseline.add("417");
        listIdBaseline.add("418");
        listIdBaseline.add("419");
        listIdBaseline.add("500");
        listIdBaseline.add("501");
        listIdBaseline.add("502");
        listIdBaseline.add("503");
        listIdBaseline.add("504");
        listIdBaseline.add("505");
        listIdBaseline.add("600");
        listIdBaseline.add("601");
        listIdBaseline.add("602");
        listIdBaseline.add("603");
        listIdBaseline.add("604");
        listIdBaseline.add("605");
        listIdBaseline.add("700");
        listIdBaseline.add("800");
        listIdBaseline.add("900");
    }
    
    /**
     * Keys reuse the web ids ("100" is in both maps with different texts), so callers must pick
     * the map that matches the kind of baseline.
     */
    public static Map<String, String> mapIdBaselineMobileItem; // identify of mobile baseline item -> display text
    /**
     * Mobile check ids in display order: the same 24 ids as the keys of the mobile map.
     */
    public static List<String> listIdBaselineMobile;
    
    static{
        mapIdBaselineMobileItem = new HashMap<String, String>();
        // A new local map reuses the earlier name; it is separate from the web block's map, which
        // was local to that block.
        Map<String, String> tmpMapIdBaselineItem = new HashMap<String, String>();
        tmpMapIdBaselineItem.put("100", "Bảo vệ các dữ liệu lưu trữ trên di động");
        tmpMapIdBaselineItem.put("101", "Không sử dụng tính năng ghi nhớ mật khẩu đối với các ứng dụng quan trọng");
        tmpMapIdBaselineItem.put("102", "Phân quyền, mã hóa dữ liệu lưu trữ trên thiết bị");
        tmpMapIdBaselineItem.put("103", "Bảo vệ dữ liệu nhạy cảm khi ứng dụng chạy chế độ nền");
        tmpMapIdBaselineItem.put("200", "Bảo mật giao tiếp giữa ứng dụng và máy chủ");
        tmpMapIdBaselineItem.put("300", "Bảo mật xác thực người dùng");
        tmpMapIdBaselineItem.put("301", "Áp dụng chính sách mật khẩu mạnh");
        tmpMapIdBaselineItem.put("302", "Bảo mật trong lưu trữ, thay đổi mật khẩu trên thiết bị");
        tmpMapIdBaselineItem.put("400", "Bảo vệ tấn công phía client injection và tapjacking");
        tmpMapIdBaselineItem.put("401", "Kiểm soát truy vấn cơ sở dữ liệu để tránh lỗ hổng SQL Injection");
        tmpMapIdBaselineItem.put("402", "Ngăn chặn lỗi XSS");
        tmpMapIdBaselineItem.put("403", "Ngăn chặn lỗi TapJacking");
        tmpMapIdBaselineItem.put("404", "Ngăn chặn lỗi khi thao tác với file");
        tmpMapIdBaselineItem.put("500", "Bảo mật các thành phần của ứng dụng");
        tmpMapIdBaselineItem.put("501", "Thiết lập quyền bảo vệ Activity");
        tmpMapIdBaselineItem.put("502", "Thiết lập quyền cho việc gửi và nhận Broadcast");
        tmpMapIdBaselineItem.put("503", "Lập trình an toàn với Services");
        tmpMapIdBaselineItem.put("504", "Bảo vệ dữ liệu nhạy cảm khi sử dụng Content Provider");
        tmpMapIdBaselineItem.put("600", "Lập trình an toàn với thông tin Logs và Debuger");
        tmpMapIdBaselineItem.put("601", "Không được ghi logs các thông tin người dùng");
        tmpMapIdBaselineItem.put("602", "Tắt chế độ debuger");
        tmpMapIdBaselineItem.put("700", "Bảo vệ mã nguồn của chương trình");
        // The trailing space is part of this display text.
        tmpMapIdBaselineItem.put("701", "Hardcode các thông tin quan trọng ");
        tmpMapIdBaselineItem.put("702", "Kỹ thuật làm nhiễu mã nguồn của chương trình");
        mapIdBaselineMobileItem = Collections.unmodifiableMap(tmpMapIdBaselineItem); // mapIdBaselineMobileItem only read and can not be change
        
        // Like listIdBaseline, this list can be changed and must be kept in step with the mobile
        // map by hand.
        listIdBaselineMobile = new ArrayList<String>();
        listIdBaselineMobile.add("100");
        listIdBaselineMobile.add("101");
        listIdBaselineMobile.add("102");
        listIdBaselineMobile.add("103");
        listIdBaselineMobile.add("200");
        listIdBaselineMobile.add("300");
        listIdBaselineMobile.add("301");
        listIdBaselineMobile.add("302");
        listIdBaselineMobile.add("400");
        listIdBaselineMobile.add("401");
        listIdBaselineMobile.add("402");
        listIdBaselineMobile.add("403");
        listIdBaselineMobile.add("404");
        listIdBaselineMobile.add("500");
        listIdBaselineMobile.add("501");
        listIdBaselineMobile.add("502");
        listIdBaselineMobile.add("503");
        listIdBaselineMobile.add("504");
        listIdBaselineMobile.add("600");
        listIdBaselineMobile.add("601");
        listIdBaselineMobile.add("602");
        listIdBaselineMobile.add("700");
        listIdBaselineMobile.add("701");
        listIdBaselineMobile.add("702");
    }
}
