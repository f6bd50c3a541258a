/*
 * Draws level cells: positions up to mCurrent show their one-based number on a plain background,
 * and later positions show a lock image with no text.
 */
package com.welbeno.rooftop.ui.adapter;

import android.content.Context;

import cn.wpfmfrtbn.sbdm.R;

import com.welbeno.rooftop.entitys.GuessWhatEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class GuessWhatLevelAdapter extends BaseRecylerAdapter<GuessWhatEntity> {
    private Context context;
    private int mCurrent = 0;

    public GuessWhatLevelAdapter(Context context, List<GuessWhatEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        // With mCurrent 2, positions 0, 1 and 2 show "1", "2" and "3", and position 3 onward is
        // locked. Both branches set the image and the text so that a recycled holder never keeps
        // the other state.
        if (pos <= mCurrent) {
            holder.getImageView(R.id.v_customs).setImageResource(R.drawable.shape_white_6);
            holder.setText(R.id.tv, "" + (pos + 1));
        } else {
            holder.setImageResource(R.id.v_customs, R.mipmap.aa_suo);
            holder.setText(R.id.tv, "");
        }
    }


    /**
     * Only stores the value; rows already bound keep their old look until they are bound again.
     */
    public void setmCurrent(int mCurrent) {
        this.mCurrent = mCurrent;
    }
}
