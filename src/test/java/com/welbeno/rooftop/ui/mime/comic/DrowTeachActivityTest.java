/*
 * Checks the drawing tutorial screen by passing a TutorialEntity as the serializable "data" extra
 * and reading the subtitle and picture views after setup. Title and article are fixed placeholders
 * because only pcon and picture drive what these tests check.
 */
package com.welbeno.rooftop.ui.mime.comic;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.welbeno.rooftop.entitys.TutorialEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.wpfmfrtbn.sbdm.R;

@RunWith(RobolectricTestRunner.class)
public class DrowTeachActivityTest {
    private static DrowTeachActivity open(String pcon, String picture) {
        TutorialEntity data = new TutorialEntity();
        data.setTitle("t");
        data.setArticle("a");
        data.setPcon(pcon);
        data.setPicture(picture);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrowTeachActivity.class).putExtra("data", data);
        return Robolectric.buildActivity(DrowTeachActivity.class, intent).setup().get();
    }

    private static String subtitle(DrowTeachActivity activity) {
        return ((TextView) activity.findViewById(R.id.drow_pcon)).getText().toString();
    }

    @Test
    public void subtitleIsCutAtTheFirstMarkerAndEmptyWithoutOne() {
        // The subtitle keeps only the text before the first newline-plus-dots marker, so
        // "要点\n......其余\n......更多" yields "要点". Text with no marker gives an empty subtitle rather
        // than the whole string.
        assertEquals("要点", subtitle(open("要点\n......其余\n......更多", "")));
        assertEquals("", subtitle(open("表现粗糙的表面", "")));
    }

    @Test
    public void emptyPictureIsHidden() {
        // An empty picture string makes the picture view GONE, not just empty.
        assertEquals(View.GONE, open("x\n......y", "").findViewById(R.id.drow_pic).getVisibility());
    }
}
