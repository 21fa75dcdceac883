/*
 * Feeds a list view with one row per provider certificate. getView inflates a row or reuses one,
 * loads the picture from the certificate path appended to a fixed resource base URL, and wires the
 * row's delete mark to post that path to the handler given at construction. The list and the
 * handler are held by reference, so the owner keeps both and swaps the list through updateList.
 */
package com.melvirex.littlebearquaryplatformproject.adapter.personal_center;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.model.bean.model.ProviderCertificate;

import java.util.List;

/**
 * Certificate pictures. Tapping a picture's delete mark sends message 0 with the certificate path
 * as "url" to the handler, which removes it.
 */
public class MyCerficateImgAdapter extends BaseAdapter {

    private Context context;
    private List<ProviderCertificate> certList;
    private Handler handler;

    /**
     * The list is stored without copying, and getCount and getView read it on every call, so a
     * null list fails at the first getCount.
     */
    public MyCerficateImgAdapter(Context context, List<ProviderCertificate> certList, Handler handler) {
        this.context = context;
        this.certList = certList;
        this.handler = handler;
    }

    /**
     * Swaps the reference only; rows show the new list once notifyDataSetChanged is called on this
     * adapter.
     */
    public void updateList(List<ProviderCertificate> certList) {
        this.certList = certList;
    }

    @Override
    public int getCount() {
        return certList.size();
    }

    @Override
    public Object getItem(int position) {
        return certList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.my_cerficate_img_item_layout, parent, false);
        }
        // Final so the click listener below can capture the path of this position.
        final String path = certList.get(position).getCertificatePath();
        SimpleDraweeView img = (SimpleDraweeView) convertView.findViewById(R.id.cerficate_img);
        img.setImageURI(Uri.parse("http://res1.app-host.example/res/" + path));
        // A recycled row gets a new listener each time, which replaces the old one, so its delete
        // mark reports the certificate it now shows.
        convertView.findViewById(R.id.cerficate_delete_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = new Message();
                message.what = 0;
                Bundle bundle = new Bundle();
                bundle.putString("url", path);
                message.setData(bundle);
                handler.sendMessage(message);
            }
        });
        return convertView;
    }
}
