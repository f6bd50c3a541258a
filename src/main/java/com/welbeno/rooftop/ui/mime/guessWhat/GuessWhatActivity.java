/*
 * Runs one level of a picture-guessing word game. upQuestion reads the level at index current from
 * a JSON asset chosen by spKey, shows its image, and spreads the title's characters plus random
 * filler characters over 21 option buttons. Each option tap goes through setTheAnswer, which fills
 * the next of up to 12 answer slots and compares them with the title once all are filled. A match
 * advances current, loads the next level and stores the new highest level under spKey in shared
 * preferences; the next-level button and the level screen both read that stored value. The
 * counters ts and theAnswerJ and the tint colours are shared state that each level change resets.
 */
package com.welbeno.rooftop.ui.mime.guessWhat;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.wpfmfrtbn.sbdm.R;

import com.blankj.utilcode.util.ResourceUtils;
import com.welbeno.rooftop.databinding.ActivityGuessWhatBinding;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.util.SharedPreferencesUtil;
import com.viterbi.common.util.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuessWhatActivity extends WrapperBaseActivity<ActivityGuessWhatBinding, com.viterbi.common.base.BasePresenter> {

    /**
     * Zero-based index of the shown level in the JSON array; set from the "current" extra, then
     * moved by solving or by the previous and next buttons.
     */
    private int current;
    /**
     * Preference key of the question set: "key_dongman" selects caidongman.json and any other
     * value caijuese.json, and the same key stores the highest level reached.
     */
    private String spKey;

    /**
     * Index of the answer character that the next hint greys out; set back to 0 on each level
     * change.
     */
    int ts = 0;

    /**
     * Slots tv1..tv12, filled left to right by taps at the position held in theAnswerJ.
     */
    TextView[] theAnswer;//答案
    /**
     * One string per title character; joined and compared with the slot texts when the last slot
     * fills.
     */
    String[] theAnswerStr;//最终的答案
    /**
     * The 21 option texts: the title's characters first, then random filler, before initQuestion
     * shuffles them onto the buttons.
     */
    String[] theAnswerDa;
    /**
     * When true, reset repaints every option, including ones greyed by a hint; it is set only
     * around the reset calls that follow a level change.
     */
    boolean isCustomsClearance = false;
    /**
     * Number of characters in the current title, which is how many taps complete one answer.
     */
    int theAnswerLen = 0;
    /**
     * Next answer slot to fill; set back to 0 after every check or clear.
     */
    int theAnswerJ = 0;

    /**
     * Option buttons tvD1..tvD21 in layout order.
     */
    TextView[] xuanXiang;//选项

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_guess_what);
    }

    /**
     * Returns 0 when nothing has been stored for the key yet, so only the first level counts as
     * reached.
     */
    private int getInfo(String keys){
        return SharedPreferencesUtil.getInt(mContext, keys, 0);
    }

    // random GBK character used to fill the remaining option slots
    private String getRandomWord(){
        // 176 + nextInt(39) gives a first byte from 176 to 214 and 161 + nextInt(93) a second byte
        // from 161 to 253; byteValue keeps the low eight bits, so values above 127 become negative
        // bytes with the same bit pattern before the GBK decode.
        byte[] b = new byte[2];
        Random rd = new Random();
        Integer h = 176 + Math.abs(rd.nextInt(39));
        Integer l = 161 + Math.abs(rd.nextInt(93));

        b[0] = h.byteValue();
        b[1] = l.byteValue();
        String str = "";
        try {
            str = new String(b,"GBK");
        } catch (UnsupportedEncodingException e) {
            // If GBK decoding is unsupported the trace is printed and the option gets the empty
            // initial string.
            e.printStackTrace();
        }
        return  str;
    }

    private void initQuestion(String[] question){
        // a is a shuffle of 1..21, so each of the 21 strings lands on exactly one option; the -1
        // turns its 1-based values into array indexes.
        int[] a = randomCommon(1, 21, 21);
        binding.tvD1.setText(question[a[0]-1]);
        binding.tvD2.setText(question[a[1]-1]);
        binding.tvD3.setText(question[a[2]-1]);
        binding.tvD4.setText(question[a[3]-1]);
        binding.tvD5.setText(question[a[4]-1]);
        binding.tvD6.setText(question[a[5]-1]);
        binding.tvD7.setText(question[a[6]-1]);
        binding.tvD8.setText(question[a[7]-1]);
        binding.tvD9.setText(question[a[8]-1]);
        binding.tvD10.setText(question[a[9]-1]);
        binding.tvD11.setText(question[a[10]-1]);
        binding.tvD12.setText(question[a[11]-1]);
        binding.tvD13.setText(question[a[12]-1]);
        binding.tvD14.setText(question[a[13]-1]);
        binding.tvD15.setText(question[a[14]-1]);
        binding.tvD16.setText(question[a[15]-1]);
        binding.tvD17.setText(question[a[16]-1]);
        binding.tvD18.setText(question[a[17]-1]);
        binding.tvD19.setText(question[a[18]-1]);
        binding.tvD20.setText(question[a[19]-1]);
        binding.tvD21.setText(question[a[20]-1]);
    }

    /**
     * Returns n distinct ints from min to max in random order. Unfilled slots still hold 0 and are
     * scanned too, so min must be above 0, and n must not exceed max - min + 1 or the redraw loop
     * cannot finish. For (1, 21, 21) the result is a permutation of 1..21.
     */
    public static int[] randomCommon(int min, int max, int n){
        int[] result = new int[n];
        for (int i = 0; i < n; i++) {
            double range = max - min + 1;
            int num = (int) (Math.random() * range) + min;
            // draw again and recheck from the start while the number is already taken
            for (int k = 0; k < n; k++) {
                if (num == result[k]) {
                    num = (int) (Math.random() * range + min);
                    k = -1;
                }
            }
            result[i] = num;
        }
        return result;//索引
    }

    /**
     * Clears every answer slot and repaints options to the idle tint; unless isCustomsClearance is
     * set, the check can leave hint-grey options unchanged. It does not touch theAnswerJ, so each
     * caller resets that itself.
     */
    private void reset(){
        for (int i = 0; i < xuanXiang.length; i++) {
            if(isCustomsClearance || (xuanXiang[i].getBackgroundTintList() != ColorStateList.valueOf(Color.parseColor("#8B8B8B")))){
                xuanXiang[i].setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#EFEFEF")));
                xuanXiang[i].setTextColor(Color.parseColor("#4D4D4D"));
            }
        }

        for (int i = 0; i < theAnswer.length; i++) {
            theAnswer[i].setText("");
        }
    }

    private void saveInfo(String keys,int info){
        SharedPreferencesUtil.putInt(mContext, keys, info);
    }

    /**
     * Handles one option tap: tints the option red unless it is hint-grey, writes answer into slot
     * theAnswerJ, and checks the whole answer when the last slot fills.
     */
    private void setTheAnswer(TextView v,String answer){
        if(v.getBackgroundTintList() != ColorStateList.valueOf(Color.parseColor("#8B8B8B"))){
            v.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FC1A40")));
            v.setTextColor(Color.parseColor("#F5F5F5"));
        }

        theAnswer[theAnswerJ].setText(answer);
        theAnswerJ++;

        // Checking waits for a full set of slots; for a three-character title the third tap joins
        // the three slot texts and compares them with the joined theAnswerStr.
        if(theAnswerJ == theAnswerLen){
            String sa = doJoin(theAnswerStr);
            String sb = "";
            for (int i = 0; i < theAnswerLen; i++) {
                sb+=theAnswer[i].getText().toString();
            }

            if(sb.equals(sa)){
                showToast(getString(R.string.toast_02));
                // Advanced before upQuestion, which loads the level at the new index; past the
                // last entry upQuestion closes the screen.
                current++;
                upQuestion();

                // The flag lets reset repaint hint-grey options as well, so the new level starts
                // with every option idle.
                isCustomsClearance = true;
                reset();
                isCustomsClearance = false;

                ts = 0;
                theAnswerJ = 0;

                // The local current holds the stored best and this.current the level just reached;
                // saving only when it is higher means replaying an earlier level never lowers
                // progress.
                int current = getInfo(spKey);
                if(this.current>current){
                    saveInfo(spKey,this.current);
                }
            }else{
                // Wrong answer: slots are cleared and the level stays; ts is not reset here, so
                // the next hint moves on to the following character.
                reset();
                showToast(getString(R.string.toast_03));
                theAnswerJ = 0;
            }
        }
    }

    /**
     * postion is the zero-based level index and key the question-set key; initView reads both back
     * from the intent.
     */
    public static void start(Context context,int postion,String key) {
        Intent intent = new Intent(context, GuessWhatActivity.class);
        intent.putExtra("current",postion);
        intent.putExtra("key",key);
        context.startActivity(intent);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        setRightTitleOnClickListener();
    }

    public String doJoin(String[] str_list){
        return String.join("", str_list);
    }

    /**
     * Greys every option whose text equals answer character ts, then advances ts; a filler equal
     * to that character is greyed too. Once ts reaches the title length, further hints grey
     * nothing.
     */
    public void hintAnswoer(){
        for (int i = 0; i < xuanXiang.length; i++) {
            if(theAnswerStr.length>ts){
                if(xuanXiang[i].getText().toString().equals(theAnswerStr[ts])){
                    xuanXiang[i].setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#8B8B8B")));
                    xuanXiang[i].setTextColor(Color.parseColor("#FFFFFF"));
                }
            }
        }
        ts++;
    }

    @Override
    public void initView() {
        // spKey has to be read before upQuestion, which picks the asset file from it.
        spKey = getIntent().getStringExtra("key");
        initToolBar("");
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        showRightTitle();
        getRightTitle().setText(getString(R.string.menu_05));
        getRightTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        current = getIntent().getIntExtra("current",0);

        // Every set other than "key_dongman" shows the bottom label.
        if(!"key_dongman".equals(spKey)){
            binding.tvBottom.setVisibility(View.VISIBLE);
            binding.tvBottom.setText("Brightleaf动漫板");
        }
        upQuestion();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.tv_d1:case R.id.tv_d2:case R.id.tv_d3:case R.id.tv_d4:case R.id.tv_d5:
            case R.id.tv_d6:case R.id.tv_d7:case R.id.tv_d8:case R.id.tv_d9:case R.id.tv_d10:
            case R.id.tv_d11:case R.id.tv_d12:case R.id.tv_d13:case R.id.tv_d14:
            case R.id.tv_d15:case R.id.tv_d16:case R.id.tv_d17:case R.id.tv_d18:case R.id.tv_d19:case R.id.tv_d20:case R.id.tv_d21:
                // Each of the 21 options passes its own text as the character to place.
                setTheAnswer(((TextView) v),((TextView) v).getText().toString());
                break;
            case R.id.iv_upper://上一关
                // Going back stops at level 0.
                if(current>0){
                    current--;
                    upQuestion();

                    isCustomsClearance = true;
                    reset();
                    isCustomsClearance = false;

                    ts = 0;
                    theAnswerJ = 0;
                }
                break;
            case R.id.iv_below://下一关
                // Moving forward is allowed only below the stored highest level, so unsolved
                // levels stay closed.
                if(current>=SharedPreferencesUtil.getInt(mContext, spKey, 0)){
                    ToastUtil.show(getString(R.string.toast_01));
                    return;
                }
                current++;
                upQuestion();

                isCustomsClearance = true;
                reset();
                isCustomsClearance = false;

                ts = 0;
                theAnswerJ = 0;
                break;
            case R.id.iv_warn://提示
                hintAnswoer();
                break;
            // The right toolbar title clears the current attempt without changing the level or the
            // hint position.
            case R.id.tv_title_right:
                reset();
                theAnswerJ = 0;
                break;
        }
    }

    /**
     * Shows one answer slot per title character: tv1..tv6 sit in layout and tv7..tv12 in layout2.
     * Below 6, layout2 is hidden and tv(len+1)..tv6 go, e.g. len 4 hides tv5 and tv6; from 6 on
     * both rows show and tv(len+1)..tv12 go, e.g. len 8 hides tv9..tv12, and len 6 hides the whole
     * second row.
     */
    public void setVisibility(int len){
        // Every slot is made visible first, since the previous level may have hidden some.
        binding.tv1.setVisibility(View.VISIBLE);
        binding.tv2.setVisibility(View.VISIBLE);
        binding.tv3.setVisibility(View.VISIBLE);
        binding.tv4.setVisibility(View.VISIBLE);
        binding.tv5.setVisibility(View.VISIBLE);
        binding.tv6.setVisibility(View.VISIBLE);
        binding.tv7.setVisibility(View.VISIBLE);
        binding.tv8.setVisibility(View.VISIBLE);
        binding.tv9.setVisibility(View.VISIBLE);
        binding.tv10.setVisibility(View.VISIBLE);
        binding.tv11.setVisibility(View.VISIBLE);
        binding.tv12.setVisibility(View.VISIBLE);

        if(len<6){
            binding.layout.setVisibility(View.VISIBLE);
            binding.layout2.setVisibility(View.GONE);
            switch (len){
                case 2:
                    binding.tv3.setVisibility(View.GONE);
                    binding.tv4.setVisibility(View.GONE);
                    binding.tv5.setVisibility(View.GONE);
                    binding.tv6.setVisibility(View.GONE);
                    break;
                case 3:
                    binding.tv4.setVisibility(View.GONE);
                    binding.tv5.setVisibility(View.GONE);
                    binding.tv6.setVisibility(View.GONE);
                    break;
                case 4:
                    binding.tv5.setVisibility(View.GONE);
                    binding.tv6.setVisibility(View.GONE);
                    break;
                case 5:
                    binding.tv6.setVisibility(View.GONE);
                    break;
            }
        }else{
            binding.layout.setVisibility(View.VISIBLE);
            binding.layout2.setVisibility(View.VISIBLE);
            switch (len){
                case 6:
                    binding.layout2.setVisibility(View.GONE);
                    break;
                case 7:
                    binding.tv8.setVisibility(View.GONE);
                    binding.tv9.setVisibility(View.GONE);
                    binding.tv10.setVisibility(View.GONE);
                    binding.tv11.setVisibility(View.GONE);
                    binding.tv12.setVisibility(View.GONE);
                    break;
                case 8:
                    binding.tv9.setVisibility(View.GONE);
                    binding.tv10.setVisibility(View.GONE);
                    binding.tv11.setVisibility(View.GONE);
                    binding.tv12.setVisibility(View.GONE);
                    break;
                case 9:
                    binding.tv10.setVisibility(View.GONE);
                    binding.tv11.setVisibility(View.GONE);
                    binding.tv12.setVisibility(View.GONE);
                    break;
                case 10:
                    binding.tv11.setVisibility(View.GONE);
                    binding.tv12.setVisibility(View.GONE);
                    break;
                case 11:
                    binding.tv12.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Loads level current: rebuilds the slot and option arrays, resets the hint, slot and flag
     * state, then fills the title, image, answer characters and options.
     */
    public void upQuestion(){
        theAnswer = new TextView[12];
        xuanXiang = new TextView[21];
        theAnswerDa = new String[21];
        ts = 0;
        isCustomsClearance = false;
        theAnswerLen = 0;
        theAnswerJ = 0;
        theAnswer[0] = binding.tv1;
        theAnswer[1] = binding.tv2;
        theAnswer[2] = binding.tv3;
        theAnswer[3] = binding.tv4;
        theAnswer[4] = binding.tv5;
        theAnswer[5] = binding.tv6;
        theAnswer[6] = binding.tv7;
        theAnswer[7] = binding.tv8;
        theAnswer[8] = binding.tv9;
        theAnswer[9] = binding.tv10;
        theAnswer[10] = binding.tv11;
        theAnswer[11] = binding.tv12;

        xuanXiang[0] = binding.tvD1;
        xuanXiang[1] = binding.tvD2;
        xuanXiang[2] = binding.tvD3;
        xuanXiang[3] = binding.tvD4;
        xuanXiang[4] = binding.tvD5;
        xuanXiang[5] = binding.tvD6;
        xuanXiang[6] = binding.tvD7;
        xuanXiang[7] = binding.tvD8;
        xuanXiang[8] = binding.tvD9;
        xuanXiang[9] = binding.tvD10;
        xuanXiang[10] = binding.tvD11;
        xuanXiang[11] = binding.tvD12;
        xuanXiang[12] = binding.tvD13;
        xuanXiang[13] = binding.tvD14;
        xuanXiang[14] = binding.tvD15;
        xuanXiang[15] = binding.tvD16;
        xuanXiang[16] = binding.tvD17;
        xuanXiang[17] = binding.tvD18;
        xuanXiang[18] = binding.tvD19;
        xuanXiang[19] = binding.tvD20;
        xuanXiang[20] = binding.tvD21;

        // The title shows the level number counted from one.
        getTopicTitle().setText(String.format(getString(R.string.hint_01),current+1));
        String assets = "key_dongman".equals(spKey)?
                ResourceUtils.readAssets2String("cai/caidongman.json"):ResourceUtils.readAssets2String("cai/caijuese.json");

        try {
            JSONArray  array = new JSONArray (assets);
            // An index past the end throws JSONException: there is no further level, so the
            // game screen closes.
            JSONObject j = array.getJSONObject(this.current);
            String title = j.getString("title");
            String img = j.getString("img");
            com.bumptech.glide.Glide.with(mContext).load(img).into(binding.ivImg);
            // One slot per character of the title; the first theAnswerLen option texts are those
            // same characters.
            theAnswerLen = title.length();
            theAnswerStr = new String[theAnswerLen];
            for (int i = 0; i < theAnswerLen; i++) {
                theAnswerDa[i] = title.substring(i,i+1);
                theAnswerStr[i] = title.substring(i,i+1);
            }
            // The remaining options up to 21 get random filler, so the answer is hidden among
            // them.
            for (int i = theAnswerLen; i < 21; i++) {
                theAnswerDa[i] = getRandomWord();
            }

            // setVisibility and initQuestion run only after parsing succeeds; on JSONException the
            // catch closes the screen.
            setVisibility(theAnswerLen);
            initQuestion(theAnswerDa);
        } catch (JSONException e) {
            e.printStackTrace();
            finish();
        }

    }
}
