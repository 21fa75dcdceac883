/*
 * Sends follow and unfollow requests for a user id and, when one succeeds, switches the supplied
 * background frame and icon between liked and unliked drawables. Both requests go through
 * OkHttpClientManager.getAsyn with the user id appended to the endpoint path, and the result
 * arrives in a MyResultCallback. A failure only shows a network-error toast, leaving the views and
 * the isfollow flag as they were.
 */
package com.melvirex.littlebearquaryplatformproject.controler.manager;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.squareup.okhttp.Request;
import com.melvirex.littlebearquaryplatformproject.R;
import com.melvirex.littlebearquaryplatformproject.base.MyResultCallback;
import com.melvirex.littlebearquaryplatformproject.controler.OkHttpClientManager;
import com.melvirex.littlebearquaryplatformproject.model.bean.ResponseBean;
import com.melvirex.littlebearquaryplatformproject.model.bean.homepage.designer.DesignerCoastCallBacjBean;
import com.melvirex.littlebearquaryplatformproject.model.utils.ToastUtils;

/**
 * Description: IsLikeManager
 */
public class IsLikeManager {
    //控制关注的UI逻辑的处理
    private boolean isfollow = false;


    /**
     * 关注
     */
    private void follow(final Context mContext, String userid, final FrameLayout designCoastIslikeLayoutBgFl, final ImageView designCoastIslikeImg) {
        OkHttpClientManager.getAsyn("http://www.app-host.example/home/follow/to/" + userid, new MyResultCallback<DesignerCoastCallBacjBean>() {

            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(mContext, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(DesignerCoastCallBacjBean response) {
                // The response body is not inspected; any successful response marks the user as
                // followed.
                designCoastIslikeLayoutBgFl.setBackgroundResource(R.drawable.design_coast_islike_selected_bg);
                designCoastIslikeImg.setImageResource(R.drawable.is_like_liked_img);
                isfollow = true;
            }
        });
    }

    /**
     * 取消关注
     */
    private void cancleFollow(final Context mContext, String userid, final FrameLayout frameLayoutBg, final ImageView likeImg) {
        OkHttpClientManager.getAsyn("http://www.app-host.example/home/follow/clickToUnFollow/" + userid, new MyResultCallback<ResponseBean>() {

            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortTime(mContext, "网络错误，请检查网络");
            }

            @Override
            public void onResponse(ResponseBean responBean) {
                // Reverts to the unselected background and the plain icon and clears the flag,
                // mirroring the follow success branch.
                frameLayoutBg.setBackgroundResource(R.drawable.rb_switch_unselect);
                likeImg.setImageResource(R.drawable.is_like_img);
                isfollow = false;
            }
        });
    }
}
