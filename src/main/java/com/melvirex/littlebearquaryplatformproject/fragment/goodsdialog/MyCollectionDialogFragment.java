/*
 * Builds this tab's whole view in code as a bare FrameLayout with no children.
 */
package com.melvirex.littlebearquaryplatformproject.fragment.goodsdialog;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * "My collection" tab of AddGoodsDialogFragment; shows an empty page.
 */
public class MyCollectionDialogFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getActivity() is attached during onCreateView, so it serves as the view's context.
        return new FrameLayout(getActivity());
    }
}
