/*
 * Stand-in for the drawing-board library com.viterbi.board (not served): a finger draws black
 * lines on the white canvas (white.jpg of the "dearxy" folder when it is there); "save" writes
 * the drawing to a JPEG in that folder and hands its path to the listener.
 */
package com.viterbi.board;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.viterbi.common.R;
import com.viterbi.common.util.FileDirUtils;
import com.viterbi.common.util.ImageSaveUtil;

import java.io.File;

public class BoardFragment extends Fragment {
    private OnSaveListener listener;

    public interface OnSaveListener {
        void onSave(String path, String content);
    }

    public static BoardFragment newInstance(Bundle args) {
        BoardFragment fragment = new BoardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnSaveListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String folder = FileDirUtils.getDirPath(requireContext(), "dearxy");
        DrawView board = new DrawView(requireContext(), BitmapFactory.decodeFile(folder + File.separator + "white.jpg"));
        Button save = new Button(requireContext());
        save.setText(R.string.vtb_save);
        save.setOnClickListener(v -> {
            String path = ImageSaveUtil.saveBitmap(requireContext(), board.drawing(), folder,
                    "board_" + System.currentTimeMillis() + ".jpg", false);
            if (path != null && listener != null) {
                listener.onSave(path, "");
            }
        });
        FrameLayout layout = new FrameLayout(requireContext());
        layout.addView(board);
        layout.addView(save, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        return layout;
    }

    static class DrawView extends View {
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Bitmap background;

        DrawView(Context context, Bitmap background) {
            super(context);
            this.background = background;
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(8f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.WHITE);
            if (background != null) {
                canvas.drawBitmap(background, null, new Rect(0, 0, getWidth(), getHeight()), null);
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            return true;
        }

        Bitmap drawing() {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap));
            return bitmap;
        }
    }
}
