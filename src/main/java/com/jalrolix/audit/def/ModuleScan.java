package com.jalrolix.audit.def;

import java.util.List;

/**
 * Contract for a scan module: readConfigToSetPattern takes a config file path, and results come
 * back as a BaselineHead list.
 */
public interface ModuleScan {
    public void readConfigToSetPattern(String configPath); // read pattern và các thuộc tính từ file config
    public List<BaselineHead> getListBaselineHead();
}
