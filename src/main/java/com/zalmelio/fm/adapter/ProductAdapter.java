/*
 * Shows VIP products as plain text rows built in code, and tracks one checked product. Each
 * ProductVO carries its own checked flag, and checkedProduct points at the one last chosen. A tap
 * clears the old flag, sets the new one and redraws every row, so the backgrounds follow the
 * flags.
 */
package com.zalmelio.fm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmelio.fm.R;
import com.zalmelio.fm.base.BaseBindingViewHolder;
import com.zalmelio.fm.net.common.vo.ProductVO;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP products, one of them checked; a tap checks the tapped one.
 */
public class ProductAdapter extends RecyclerView.Adapter<BaseBindingViewHolder> {
    private final Context context;
    /**
     * Starts empty, so getItemCount returns 0 before setDatas is called.
     */
    private List<ProductVO> datas = new ArrayList<>();
    private ProductVO checkedProduct;

    public ProductAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<ProductVO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Only records the pointer: it neither sets the product's flag nor redraws, so a product
     * preset as checked should have its flag set as well.
     */
    public void setCheckedProduct(ProductVO checkedProduct) {
        this.checkedProduct = checkedProduct;
    }

    public ProductVO getCheckedProduct() {
        return checkedProduct;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public BaseBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        // 16 dp in pixels: at density 3 this is 48 px, and the bottom margin below becomes 24 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(15);
        row.setTextColor(Color.parseColor("#344363"));
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = padding / 2;
        row.setLayoutParams(params);
        return new BaseBindingViewHolder(row);
    }

    @Override
    public void onBindViewHolder(BaseBindingViewHolder holder, int position) {
        ProductVO product = datas.get(position);
        TextView row = (TextView) holder.itemView;
        // The row reads name, price and original price, then the description on a second line.
        row.setText(product.getName() + "  ¥" + product.getPrice() + "  (原价¥" + product.getOriginalPrice() + ")\n"
                + product.getDescription());
        if (product.isChecked()) {
            row.setBackgroundResource(R.drawable.pay_button_default);
        } else {
            row.setBackgroundColor(Color.WHITE);
        }
        row.setOnClickListener(v -> {
            // Only the product held in checkedProduct is unchecked, so a product preset as checked
            // should also be passed to setCheckedProduct, or two rows will show as checked.
            if (checkedProduct != null) {
                checkedProduct.setChecked(false);
            }
            product.setChecked(true);
            checkedProduct = product;
            // Redraws every row, because both the old and the new row change background.
            notifyDataSetChanged();
        });
    }
}
