/*
 * Network-error panel that, on construction, inflates layout_net_error into itself and keeps
 * references to the image, tip text and configure button. It also attaches a NetErrorClickListener
 * to the button. In edit mode inflation is skipped and all three references stay null.
 */
package com.hihonor.popularapps.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hihonor.popularapps.R;
import com.hihonor.uikit.hwbutton.widget.HwButton;
import com.hihonor.uikit.hwimageview.widget.HwImageView;
import com.hihonor.uikit.hwtextview.widget.HwTextView;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import unnamed.NetErrorClickListener;

@NBSInstrumented
public final class HnNetErrorView extends ConstraintLayout {

    public static final int STATE_NONE = 0;

    public HwImageView ivNoNetwork;

    public HwTextView tvNetworkTips;

    public HwButton btnConfigNetwork;

    public HnNetErrorView(Context context) {
        super(context);
        initViews();
    }

    public HnNetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HnNetErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        if (isInEditMode()) {
            return;
        }

        // Inflating with this as root attaches the layout and returns this, so the lookups search
        // the newly added children.
        View view = inflate(getContext(), R.layout.layout_net_error, this);
        ivNoNetwork = view.findViewById(R.id.iv_no_network);
        tvNetworkTips = view.findViewById(R.id.tv_network_tips);
        btnConfigNetwork = view.findViewById(R.id.btn_config_network);

        // The listener receives this view and the constant 1. The button is left without a
        // listener if the layout has no btn_config_network.
        if (btnConfigNetwork != null) {
            btnConfigNetwork.setOnClickListener(new NetErrorClickListener(this, 1));
        }
    }

    public final HwImageView getIvNoNetwork() {
        return ivNoNetwork;
    }

    /**
     * These setters replace only the stored references and do not touch the inflated children or
     * the button's listener.
     */
    public final void setIvNoNetwork(HwImageView hwImageView) {
        ivNoNetwork = hwImageView;
    }

    public final HwTextView getTvNetworkTips() {
        return tvNetworkTips;
    }

    public final void setTvNetworkTips(HwTextView hwTextView) {
        tvNetworkTips = hwTextView;
    }

    public final HwButton getBtnConfigNetwork() {
        return btnConfigNetwork;
    }

    public final void setBtnConfigNetwork(HwButton hwButton) {
        btnConfigNetwork = hwButton;
    }
}
