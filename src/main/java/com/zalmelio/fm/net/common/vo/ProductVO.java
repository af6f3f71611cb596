/*
 * A purchasable product as the server sends it. Prices are kept as strings exactly as received.
 * The checked flag holds local selection state only.
 */
package com.zalmelio.fm.net.common.vo;

public class ProductVO {
    private String id;
    private String name;
    private String description;
    private String price;
    private String originalPrice;
    /**
     * Being transient, this is skipped by Gson and standard serialization, so it never comes from
     * or goes to the server and starts as false.
     */
    private transient boolean checked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
