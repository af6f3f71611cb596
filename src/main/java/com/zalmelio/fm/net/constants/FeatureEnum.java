package com.zalmelio.fm.net.constants;

public enum FeatureEnum {
    /**
     * 收音机: unlimited listening (VIP).
     */
    SHOUYINJI
}
