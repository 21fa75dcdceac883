/*
 * Lists the goods chosen for adding. Each row shows the product's picture, name and price above a
 * nested list of its projects, plus a delete area that asks for confirmation. getView binds rows
 * through a ViewHolder kept in the tag, and gives each nested list a new
 * ConfirmAddGoodsProjectListAdapter, passing it this adapter's Handler and the row position.
 * Tapping delete builds a DeleteDialog held in a static field. Its confirm button passes the row's
 * entity to the Handler as message 0, and removing the item is left to that Handler.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.goods;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.ConfirmAddGoodsItemBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.goods.GoodsDetailBean;
import com.melvirex.littlebearquaryplatformproject.view.ListViewForScrollView;
import com.melvirex.littlebearquaryplatformproject.view.dialog.DeleteDialog;

import java.util.ArrayList;

public class ConfirmAddGoodsAdapter extends BaseAdapter
{

    Context mContext;
    private ArrayList<ConfirmAddGoodsItemBean> selectedProductList = new ArrayList<ConfirmAddGoodsItemBean>();
    /**
     * Static, so all instances share one reference, and it holds only the most recently built
     * dialog. The dismiss listener set in initDeleteDialog clears it.
     */
    public static DeleteDialog deleteDialog;
    /**
     * Receives delete requests. The confirm button calls it directly, and it is also handed to
     * each nested project adapter.
     */
    private Handler mHandler;

    public ConfirmAddGoodsAdapter(Context mContext, ArrayList<ConfirmAddGoodsItemBean> selectedProductList, Handler mHandler)
    {
        this.mContext = mContext;
        this.selectedProductList = selectedProductList;
        this.mHandler = mHandler;
    }

    /**
     * Only swaps the list reference. The list view shows the new items once it next queries the
     * adapter, for example after notifyDataSetChanged.
     */
    public void updateAdapter(ArrayList<ConfirmAddGoodsItemBean> selectedProductList)
    {
        this.selectedProductList = selectedProductList;
    }

    @Override
    public int getCount()
    {
        return selectedProductList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return selectedProductList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        final ViewHolder holder;
        final ConfirmAddGoodsItemBean entity = selectedProductList.get(position);

        // Each entity must carry a GoodsDetailBean, or filling the row below throws a
        // NullPointerException.
        final GoodsDetailBean goodsDetailBean = entity.getGoodsDetailBean();
        if (convertView == null)
        {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.confirm_add_goods_list_item_layout, null);
            holder = new ViewHolder(convertView);
            holder.confirmAddGoodsListitemGoodsImg = (SimpleDraweeView) convertView.findViewById(R.id.confirm_add_goods_listitem_goods_img);
            holder.confirmAddGoodsListitemGoodsNameTv = (TextView) convertView.findViewById(R.id.confirm_add_goods_listitem_goods_name_tv);
            holder.confirmAddGoodsListitemGoodsPriceTv = (TextView) convertView.findViewById(R.id.confirm_add_goods_listitem_goods_price_tv);
            holder.confirmAddGoodsListitemDeleteGodsFl = (FrameLayout) convertView.findViewById(R.id.confirm_add_goods_listitem_delete_gods_fl);
            holder.confirmAddGoodsListitemProjectList = (ListViewForScrollView) convertView.findViewById(R.id.confirm_add_goods_listitem_project_list);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.confirmAddGoodsListitemGoodsImg.setImageURI(Uri.parse(goodsDetailBean.getPic()));
        holder.confirmAddGoodsListitemGoodsNameTv.setText(goodsDetailBean.getName());
        holder.confirmAddGoodsListitemGoodsPriceTv.setText(goodsDetailBean.getPrice());

        // A new nested adapter is made on every bind, so a recycled row never shows the projects
        // of the item it held before. The Handler and this row's position are passed along with
        // the projects.
        holder.confirmAddGoodsListitemProjectList.setAdapter(new ConfirmAddGoodsProjectListAdapter(mContext, entity.getProjectItemVOs(), mHandler, position));
        // The listener is replaced on every bind and captures this call's entity. A recycled row
        // therefore deletes the item it now shows, not the one it first held.
        holder.confirmAddGoodsListitemDeleteGodsFl.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // Each tap builds a new dialog and overwrites the static reference, so any older
                // dialog is no longer tracked.
                initDeleteDialog(entity);
                if (deleteDialog != null)
                {
                    deleteDialog.show();
                }
            }
        });
        return convertView;
    }

    private void initDeleteDialog(ConfirmAddGoodsItemBean entity)
    {
        deleteDialog = new DeleteDialog(mContext, new MyDialogListener(entity), "是否确认删除");
        // getWindow is set up before show, so the dialog opens centred on the screen.
        deleteDialog.getWindow().setGravity(Gravity.CENTER);
        deleteDialog.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                // Drop the shared reference once closed so it does not keep the screen's context.
                if (deleteDialog == dialog)
                {
                    // Comparing against the dismissed dialog means that a late dismiss of an older
                    // dialog leaves a newer one in place.
                    deleteDialog = null;
                }
            }
        });
    }

    /**
     * Handles both dialog buttons by view id and keeps the entity the dialog was opened for.
     */
    private class MyDialogListener implements View.OnClickListener
    {
        ConfirmAddGoodsItemBean entity;

        public MyDialogListener(ConfirmAddGoodsItemBean entity)
        {
            this.entity = entity;
        }

        @Override
        public void onClick(View v)
        {
            switch (v.getId())
            {
                case R.id.delete_layout_confirm_btn:
                    if (deleteDialog != null)
                    {
                        deleteDialog.dismiss();

                        // Confirm closes the dialog first, then sends the entity in a Bundle under
                        // the key entity, with what set to 0. handleMessage is called directly, so
                        // the Handler's code runs at once on this thread rather than being queued.
                        // The entity has to be Serializable to go into the Bundle.
                        Message message = new Message();
                        message.what = 0;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("entity", entity);
                        message.setData(bundle);
                        mHandler.handleMessage(message);
                    }
                    break;
                // Cancel only closes the dialog, and the entity is not sent. Clicks from any other
                // id match no case and do nothing.
                case R.id.delete_layout_cancle_btn:
                    if (deleteDialog != null)
                    {
                        deleteDialog.dismiss();
                    }
                    break;
            }
        }
    }

    /**
     * Holds the row's five views. The constructor fills them through the matching injector.
     */
    static class ViewHolder
    {
        @InjectView(R.id.confirm_add_goods_listitem_goods_img)
        SimpleDraweeView confirmAddGoodsListitemGoodsImg;

        @InjectView(R.id.confirm_add_goods_listitem_goods_name_tv)
        TextView confirmAddGoodsListitemGoodsNameTv;

        @InjectView(R.id.confirm_add_goods_listitem_goods_price_tv)
        TextView confirmAddGoodsListitemGoodsPriceTv;

        @InjectView(R.id.confirm_add_goods_listitem_delete_gods_fl)
        FrameLayout confirmAddGoodsListitemDeleteGodsFl;

        @InjectView(R.id.confirm_add_goods_listitem_project_list)
        ListViewForScrollView confirmAddGoodsListitemProjectList;

        ViewHolder(View view)
        {
            ButterKnife.inject(this, view);
        }
    }
}
