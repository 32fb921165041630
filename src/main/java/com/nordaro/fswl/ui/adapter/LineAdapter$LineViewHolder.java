package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nordaro.fswl.R;

import com.nordaro.fswl.view.widget.LabelView;

/**
 * Views of one line row, filled in by the constructor.
 */
public class LineAdapter$LineViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.mLinearLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.statPoint)
    TextView mStatPointTextView;
    @Bind(R.id.endPoint)
    TextView mEndPointTextView;
    @Bind(R.id.wayPointsLabel)
    LabelView mWayPointsLabelView;
    @Bind(R.id.editLine)
    ImageView mEditLineImageView;
    @Bind(R.id.dropLine)
    ImageView mDropLineImageView;
    @Bind(R.id.lineCheckBox)
    CheckBox mCheckBox;

    public LineAdapter$LineViewHolder(View itemView) {
        super(itemView);
        // Populates the annotated fields. Without it they stay null and onBindViewHolder would
        // fail.
        ButterKnife.bind(this, itemView);
    }
}
