/*
 * Checks the comic detail screen under Robolectric. Each test builds a ComicEntity, starts the
 * screen through its static start helper from a plain host activity, and then reads the resulting
 * views. Text views are compared as strings. Images are compared by the colour of the middle pixel
 * of the bitmap Glide placed in each ImageView against the middle pixel of the same source decoded
 * directly. Native graphics mode lets decoded bitmaps carry real pixel data, so those colours can
 * be compared.
 */
package com.welbeno.rooftop.ui.mime.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.welbeno.rooftop.TestSupport;
import com.welbeno.rooftop.entitys.ComicEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cn.wpfmfrtbn.sbdm.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComicsJianJieActivityTest {
    /** Opens the detail the way the lists do, through ComicsJianJieActivity.start. */
    private static ComicsJianJieActivity open(String title, String banner, String content, String picture) {
        ComicEntity comic = new ComicEntity();
        comic.setTitle(title);
        comic.setBanner(banner);
        comic.setContent(content);
        comic.setPicture(picture);
        // A plain Activity stands in for the list screen. start only records the intent, and that
        // intent is replayed to build the detail activity, so the extras that start writes are
        // what the detail screen reads.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ComicsJianJieActivity.start(list, comic);
        return Robolectric.buildActivity(ComicsJianJieActivity.class, shadowOf(list).getNextStartedActivity())
                .setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for Glide to fill the view; the colour at the middle of its picture. */
    private static int middle(Activity activity, int id) {
        ImageView view = activity.findViewById(id);
        // Glide loads asynchronously, so the drawable stays null until the load finishes; the cast
        // below expects a BitmapDrawable.
        TestSupport.waitUntil(() -> view.getDrawable() != null);
        return middle(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    private static int middle(Bitmap bitmap) {
        // One pixel at width/2, height/2 (50, 50 for a 100×100 image) is compared rather than
        // whole bitmaps, so a resized copy still matches when its centre colour is the same.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void detailShowsTitleCoverIntroAndThePictureAsSecondImage() throws Exception {
        ComicsJianJieActivity detail = open("青瓦上的猫", "file:///android_asset/img/c01.png", "一只流浪猫的四季。",
                "file:///android_asset/img/c02.png");
        assertEquals("青瓦上的猫", text(detail, R.id.vtb_title));
        assertEquals("一只流浪猫的四季。", text(detail, R.id.tv_intro));
        // The banner fills iv_img and the picture fills iv_img02, each checked against its asset
        // decoded straight from the assets folder.
        assertEquals(middle(BitmapFactory.decodeStream(detail.getAssets().open("img/c01.png"))), middle(detail, R.id.iv_img));
        assertEquals(middle(BitmapFactory.decodeStream(detail.getAssets().open("img/c02.png"))), middle(detail, R.id.iv_img02));
    }

    @Test
    public void withoutBannerIntroOrPictureTheLauncherImageAndDefaultTextShow() {
        ComicsJianJieActivity detail = open("", "", "", "");
        // With every field empty, the intro falls back to the no_intro string, the cover falls
        // back to the round launcher mipmap, and the second image is left without a drawable.
        assertEquals(detail.getString(R.string.no_intro), text(detail, R.id.tv_intro));
        Bitmap launcher = BitmapFactory.decodeResource(detail.getResources(), R.mipmap.aa_launch_round);
        assertEquals(middle(launcher), middle(detail, R.id.iv_img));
        assertNull(((ImageView) detail.findViewById(R.id.iv_img02)).getDrawable());
    }
}
