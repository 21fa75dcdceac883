/*
 * Feeds a list of goods into a list view for a product-switch screen, where the first row is drawn
 * as the product being switched to and the rest as originals. getView reuses recycled rows through
 * a ViewHolder kept in the view's tag. It fills the holder with fixed labels and with values from
 * the GoodsDetailBean at that position, and it loads the picture by URI. The list given to the
 * constructor is kept by reference, so changes the caller makes to it are seen by the adapter.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.goods;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsDetailBean;

import java.util.ArrayList;

public class ChangeGoodsAdapter extends BaseAdapter
{
    Context mContext;
    private boolean isShow;
    /**
     * The initial empty list is always replaced by the constructor's argument. A null argument
     * would make getCount throw a NullPointerException.
     */
    private ArrayList<GoodsDetailBean> list = new ArrayList<GoodsDetailBean>();

    public ChangeGoodsAdapter(Context mContext, ArrayList<GoodsDetailBean> list)
    {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount()
    {
        return list.size();
    }

    @Override
    public Object getItem(int position)
    {
        return list.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The row id is just the position, so ids shift whenever items are inserted or removed
        // ahead of a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;
        // This is read before any view work. A position outside the list throws
        // IndexOutOfBoundsException from the ArrayList.
        final GoodsDetailBean entity = list.get(position);
        if (convertView == null)
        {
            // Inflating with a null parent drops the layout root's own layout parameters, so the
            // list view applies its defaults.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.change_product_list_item_layout, null);
            // The constructor already binds every field through ButterKnife. The findViewById
            // calls below assign the same views again under the same ids.
            holder = new ViewHolder(convertView);
            holder.changeProductItemPriceDescTv = (TextView) convertView.findViewById(R.id.change_product_item_price_Desc_tv);
            holder.changeProductItemPriceTv = (TextView) convertView.findViewById(R.id.change_product_item_price_tv);
            holder.changeProductItemPriceChangeDescTv = (TextView) convertView.findViewById(R.id.change_product_item_price_change_desc_tv);
            holder.changeProductItemProductImg = (SimpleDraweeView) convertView.findViewById(R.id.change_product_item_product_img);
            holder.changeProductItemMaterialNameDescTv = (TextView) convertView.findViewById(R.id.change_product_item_material_name_Desc_tv);
            holder.changeProductItemNormsTv = (TextView) convertView.findViewById(R.id.change_product_item_norms_tv);
            holder.changeProductItemModelDescTv = (TextView) convertView.findViewById(R.id.change_product_item_model_Desc_tv);
            holder.changeProductItemSortDescTv = (TextView) convertView.findViewById(R.id.change_product_item_sort_Desc_tv);
            // The tag carries the holder to later calls, which receive this recycled view as
            // convertView.
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        // The first item is the product being switched to, the rest are the original products
        if (position == 0)
        {
            // Both branches set the label text and the visibility of the change note, because a
            // recycled row keeps whatever an earlier position set. For example, a row first shown
            // at position 0 and reused at position 3 would otherwise still show the change note.
            holder.changeProductItemPriceDescTv.setText("该商品单价为");
            holder.changeProductItemPriceChangeDescTv.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.changeProductItemPriceDescTv.setText("原商品单价为");
            holder.changeProductItemPriceChangeDescTv.setVisibility(View.GONE);
        }
        holder.changeProductItemPriceTv.setText(entity.getPrice());
        // Uri.parse throws on a null string, so every entity needs a picture address.
        holder.changeProductItemProductImg.setImageURI(Uri.parse(entity.getPic()));
        holder.changeProductItemMaterialNameDescTv.setText(entity.getName());
        holder.changeProductItemNormsTv.setText(entity.getNorms());
        holder.changeProductItemModelDescTv.setText(entity.getModelNumber());
        holder.changeProductItemSortDescTv.setText(entity.getCate());
        return convertView;
    }

    /**
     * Caches the row's eight views so that a reused row is not searched again. The annotated
     * fields are filled by the matching injector when the constructor runs.
     */
    static class ViewHolder
    {
        @InjectView(R.id.change_product_item_price_Desc_tv)
        TextView changeProductItemPriceDescTv;

        @InjectView(R.id.change_product_item_price_tv)
        TextView changeProductItemPriceTv;

        @InjectView(R.id.change_product_item_price_change_desc_tv)
        TextView changeProductItemPriceChangeDescTv;

        @InjectView(R.id.change_product_item_product_img)
        SimpleDraweeView changeProductItemProductImg;

        @InjectView(R.id.change_product_item_material_name_Desc_tv)
        TextView changeProductItemMaterialNameDescTv;

        @InjectView(R.id.change_product_item_norms_tv)
        TextView changeProductItemNormsTv;

        @InjectView(R.id.change_product_item_model_Desc_tv)
        TextView changeProductItemModelDescTv;

        @InjectView(R.id.change_product_item_sort_Desc_tv)
        TextView changeProductItemSortDescTv;

        ViewHolder(View view)
        {
            ButterKnife.inject(this, view);
        }
    }
}
