/*
 * Speaks calculator keys and numbers aloud. loadSounds fills a SoundPool and maps fixed keys 0 to
 * 25 to the sample ids the pool returns. playKeySound maps a pressed view id to one of those keys.
 * playNumber turns a decimal string into a list of sample ids: the sign, the integer part spelled
 * by NumberConverter, then the dot and each decimal digit. playSequence plays that list one item
 * at a time, 400 ms apart, on the stored handler. loadSounds must run first, because soundIds,
 * soundPool and handler are set only there, and cancelPending clears whatever is still queued.
 */
package app.relation;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.hj.taxandloan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalcSoundPlayer {
    /**
     * Key to SoundPool sample id. Keys 0–9 are digits, 10–14 are equal and the four operators,
     * 15–17 and 18–19 are the unit sounds NumberConverter uses, 20 is dot, 21 is percent and 24 is
     * the minus sign.
     */
    public Map<Integer, Integer> soundIds;// 声音ID的集合
    public SoundPool soundPool;// 声音池
    /**
     * Set by loadSounds; playSequence posts its delayed steps here and cancelPending clears it.
     */
    public Handler handler;// 定时器
    public static CalcSoundPlayer instance;
    /**
     * Gates playSound; no sound plays until the pool has reported a finished load.
     */
    public boolean soundReady = false;

    /**
     * Lazily creates the shared player; playKeySound goes through this static instance, so
     * getInstance must have run before it.
     */
    public static CalcSoundPlayer getInstance() {
        if (instance == null) {
            synchronized (CalcSoundPlayer.class) {
                if (instance == null) {
                    instance = new CalcSoundPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * Each call replaces the map and builds a new pool. The returned map is the same object stored
     * in soundIds.
     */
    public Map<Integer, Integer> loadSounds(Context context, Handler handler) {
        this.handler = handler;
        soundIds = new HashMap<Integer, Integer>();
        // 创建声音池
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(10);
            AudioAttributes.Builder attributes = new AudioAttributes.Builder();
            attributes.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            builder.setAudioAttributes(attributes.build());
            soundPool = builder.build();
        } else {
            // 第一个参数是可以支持的声音数量，第二个是声音类型，第三个是声音品质
            soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
        }

        // 从声音池中加载声音，第二个参数是优先级
        soundIds.put(0, soundPool.load(context, R.raw.zero, 1));
        soundIds.put(1, soundPool.load(context, R.raw.one, 1));
        soundIds.put(2, soundPool.load(context, R.raw.two, 1));
        soundIds.put(3, soundPool.load(context, R.raw.three, 1));
        soundIds.put(4, soundPool.load(context, R.raw.four, 1));
        soundIds.put(5, soundPool.load(context, R.raw.five, 1));
        soundIds.put(6, soundPool.load(context, R.raw.six, 1));
        soundIds.put(7, soundPool.load(context, R.raw.seven, 1));
        soundIds.put(8, soundPool.load(context, R.raw.eight, 1));
        soundIds.put(9, soundPool.load(context, R.raw.nine, 1));
        soundIds.put(10, soundPool.load(context, R.raw.equal, 1));
        soundIds.put(11, soundPool.load(context, R.raw.add, 1));
        soundIds.put(12, soundPool.load(context, R.raw.subtraction, 1));
        soundIds.put(13, soundPool.load(context, R.raw.multiple, 1));
        soundIds.put(14, soundPool.load(context, R.raw.division, 1));
        soundIds.put(15, soundPool.load(context, R.raw.shi, 1));
        soundIds.put(16, soundPool.load(context, R.raw.bai, 1));
        soundIds.put(17, soundPool.load(context, R.raw.qian, 1));
        soundIds.put(18, soundPool.load(context, R.raw.wan, 1));
        soundIds.put(19, soundPool.load(context, R.raw.yi, 1));
        soundIds.put(20, soundPool.load(context, R.raw.dot, 1));
        soundIds.put(21, soundPool.load(context, R.raw.percent, 1));
        // Keys 22, 23 and 25 all load the same replace resource; playKeySound uses them for
        // backspace, clear and any unlisted key.
        soundIds.put(22, soundPool.load(context, R.raw.replace, 1));
        soundIds.put(23, soundPool.load(context, R.raw.replace, 1));
        soundIds.put(24, soundPool.load(context, R.raw.minus_sign, 1));
        soundIds.put(25, soundPool.load(context, R.raw.replace, 1));

        // The flag turns true on the first completion callback, for any sample and any status, and
        // is never set back to false here.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                soundReady = true;//音频文件加载完毕
            }
        });

        return soundIds;
    }

    /**
     * 播放声音
     *
     * @param soundID 声音的ID
     */
    public void playSound(int soundID) {
        // soundID is a pool sample id, that is, a value from soundIds, not a key. Calls made
        // before soundReady is true are dropped without error.
        if(soundReady){
            // 参数依次为：声音ID、左声道音量、右声道音量、优先级、循环次数(0为不循环)、回放速度(常规速度为1)
            soundPool.play(soundID, 1, 1, 1, 0, 1);
        }
    }

    /**
     * 播放声音2
     *
     * @param view 点下的按钮
     */
    public void playKeySound(View view) {
        // Each branch unboxes soundIds.get(key), so the map must already be filled. For example,
        // R.id.bai plays key 21, the percent sound, and any id not listed falls to key 25.
        switch (view.getId()) {
            case R.id.one:
                instance.playSound(soundIds.get(1));
                break;
            case R.id.two:
                instance.playSound(soundIds.get(2));
                break;
            case R.id.three:
                instance.playSound(soundIds.get(3));
                break;
            case R.id.four:
                instance.playSound(soundIds.get(4));
                break;
            case R.id.five:
                instance.playSound(soundIds.get(5));
                break;
            case R.id.six:
                instance.playSound(soundIds.get(6));
                break;
            case R.id.seven:
                instance.playSound(soundIds.get(7));
                break;
            case R.id.eight:
                instance.playSound(soundIds.get(8));
                break;
            case R.id.nine:
                instance.playSound(soundIds.get(9));
                break;
            case R.id.dot:
                instance.playSound(soundIds.get(20));
                break;
            case R.id.zero:
                instance.playSound(soundIds.get(0));
                break;
            case R.id.add:
                instance.playSound(soundIds.get(11));
                break;
            case R.id.sub:
                instance.playSound(soundIds.get(12));
                break;
            case R.id.mul:
                instance.playSound(soundIds.get(13));
                break;
            case R.id.divide:
                instance.playSound(soundIds.get(14));
                break;
            case R.id.equal:
                instance.playSound(soundIds.get(10));
                break;
            case R.id.bksp:
                instance.playSound(soundIds.get(22));
                break;
            case R.id.c:
                instance.playSound(soundIds.get(23));
                break;
            case R.id.bai:
                instance.playSound(soundIds.get(21));
                break;
            default:
                instance.playSound(soundIds.get(25));
                break;
        }
    }

    /**
     * 读数字
     *
     * @param number 输入的数字(可能是个小数)
     */
    public void playNumber(String number) {
        // Empty or null text is ignored. Non-numeric text makes Double.valueOf throw
        // NumberFormatException.
        if (TextUtils.isEmpty(number)) {
            return;
        }
        //不允许10亿以上的数字
        if (Math.abs(Double.valueOf(number)) > 1000000000 || number.indexOf("E")>-1) {
            return;
        }
        // Any zero value, including -0.0 or 0.000, reads as a single zero with no decimals.
        if (Double.valueOf(number) == 0) {
            playSound(soundIds.get(0));
        } else {
            List<Integer> list = new ArrayList<>();//需要播放的音频集合
            List<Integer> dotList = new ArrayList<>();//小数点后面的数字需要的音频集合
            // The minus sound goes first, and the text after the '-' is kept: "-3.5" splits into
            // "" and "3.5", so number becomes "3.5".
            if (Double.valueOf(number) < 0) {//负数
                list.add(soundIds.get(24));
                String[] temps = number.split("-");
                number = temps[1];
            }
            String decimalNumber = "";//小数点后面的数字
            // "3.5" gives number "3" and decimalNumber "5". For "3." split drops the trailing
            // empty piece, so no decimal part is read.
            if (number.indexOf(".") > -1) {
                Log.e("111111", "text="+number);
                String[] temps = number.split("\\.");//.是特殊字符需要转义
                number = temps[0];
                if (temps.length > 1) {
                    decimalNumber = temps[1];
                }
            }
            NumberConverter numberConverter = new NumberConverter();
            // A zero integer part needs its own sound because convertToChinese returns an empty
            // list for all zeros; "0.25" is read as zero, dot, two, five.
            if (Integer.parseInt(number) == 0) {//首先整数部分要是0的话播报为0
                list.add(soundIds.get(0));
            } else {
                //转化成中文数字读法
                list.addAll(numberConverter.convertToChinese(number));
            }
            //小数读法单独拼语句
            if (!TextUtils.isEmpty(decimalNumber)) {
                // Decimal digits are read one by one, not as a number, so ".25" gives dot, two,
                // five rather than twenty-five.
                dotList.add(soundIds.get(20));
                char[] chars = decimalNumber.toCharArray();
                for (int i = 0; i < chars.length; i++) {
                    dotList.add(soundIds.get(Integer.parseInt(String.valueOf(chars[i]))));
                }
            }
            list.addAll(dotList);
            playSequence(list);
        }
    }

    /**
     * 播放多个连续的音频
     */
    public void playSequence(final List<Integer> list) {
        // Consumes the given list in place: it plays the head, then after 400 ms removes it and
        // recurses, so the caller's list ends up empty. Null and -1 entries are removed at once
        // without a delay, and an empty list ends the chain.
        if (list.size() > 0) {
            if (list.get(0) == null || list.get(0) == -1) {//无意义的音频序号
                list.remove(0);
                playSequence(list);
            } else {
                playSound(list.get(0));
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        list.remove(0);
                        playSequence(list);
                    }
                }, 400);
            }
        }
    }

    /**
     * 将阿拉伯数字转为中文汉字的中文读法。
     */
    public class NumberConverter {

        /** 汉字数字的数字部分 */
        public int[] digitSoundIds = {soundIds.get(0), soundIds.get(1), soundIds.get(2), soundIds.get(3),
                soundIds.get(4), soundIds.get(5), soundIds.get(6), soundIds.get(7),
                soundIds.get(8), soundIds.get(9),
        };

        /**
         * Indexed by a digit's place within a section, counting from the right from zero. Index 0,
         * the ones place, holds -1, which playSequence skips without playing.
         */
        public int[] smallUnitSoundIds = {-1, soundIds.get(15), soundIds.get(16), soundIds.get(17),//个，十，百，千
        };

        /**
         * Indexed by section number from the right, starting at zero; the lowest section gets -1,
         * which is skipped. Like the other arrays, it unboxes soundIds when the converter is
         * constructed, so loadSounds must have run.
         */
        public int[] bigUnitSoundIds = {-1, soundIds.get(18), soundIds.get(19),//个，万，亿
        };

        /**
         * 汉字数字的数字部分
         */
        public String[] digitChars = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        /**
         * The string arrays only build temp, which is logged and also used to avoid a second 零;
         * the returned list comes from the sound-id arrays.
         */
        public String[] smallUnitChars = {"", "十", "百", "千"};
        /**
         * 汉字数字的大单位部分
         */
        public String[] bigUnitChars = {"", "万", "亿", "万亿"};

        /**
         * 判断字符串是否合法，其中只包含‘0-9’
         *
         * @return 合法返回true;不合法返回false
         */
        public boolean isDigits(String numStr) {

            // An empty string has no characters to reject, so it returns true.
            if (numStr == null) {
                return false;
            } else {
                char[] nChars = numStr.toCharArray();
                for (Character ch : nChars) {
                    // 该数字字符不在0-9范围内。
                    if (ch.compareTo(Character.valueOf('0')) < 0 || ch.compareTo(Character.valueOf('9')) > 0) {
                        return false;
                    }
                }
                return true;
            }
        }

        /**
         * 输入以阿拉伯数字形式表示的字符串，返回该数字对应的汉字数字读法的音频集合
         * <ul>
         * <li>处理了数字中间的0读法，大单位部分的读法，小单位部分的读法，还有其他的特殊数字读法</li>
         * </ul>
         */
        public List<Integer> convertToChinese(String numStrs) {
            // These checks only write a log line; none of them stops the conversion.
            if (numStrs == null) {
                Log.e("111111","您输入的字符串地址为null！");
            }
            if (numStrs.length() == 0) {
                Log.e("111111","您输入的字符串长度为0，请输入要转换的数字！");
            }
            if (!isDigits(numStrs)) {
                Log.e("111111","您输入的字符不都为数字，无法转换！");
            }
            if (numStrs.length() > 16) {
                Log.e("111111","您输入的字符串长度大于16，无法转换！");
            }
            // 找到第一个不为0的数字，将该字符串截掉左边无意义的0
            int index = 0;
            // Leading zeros are dropped, so "0012" becomes "12". All zeros leave an empty string,
            // which gives zero sections and an empty list.
            while (index < numStrs.length()) {
                if (numStrs.charAt(index) != '0') {
                    break;
                }
                index++;
            }
            String numStr = numStrs.substring(index);// 去掉左边的无意义字符0
            String temp = "";
            List<Integer> chineseListNumber = new ArrayList<>();
            int numStrLength = numStr.length();
            // Sections are 4 digits counted from the right, and the leading section holds the modL
            // leftover digits. For "12345", modL is 1 and there are 2 sections: "1" and "2345".
            int modL = numStrLength % 4;
            int sectionNumber = numStrLength / 4;
            // 有余数才能证明高位还有一个，所以加一
            if (modL > 0) {
                sectionNumber += 1;
            }

            // 从高位开始进行每一个节的遍历
            int start = 0;
            int end;
            // bsIndex counts sections down from the highest, and bsIndex - 1 selects the big unit
            // for the current section.
            int bsIndex = sectionNumber;
            while (bsIndex > 0) {
                // 最高位的一节
                if (bsIndex == sectionNumber && modL != 0) {//4位一节，不是4的倍数的需要特殊处理
                    end = start + modL;
                } else {
                    // 截取四个字符
                    end = start + 4;
                }
                // 每一节字符串的角标
                int sectionIndex = 0;
                // 每一节字符串
                String section = numStr.substring(start, end);
                // 取得此节的长度
                int sLength = section.length();//一节就是一个4位组成的范围，把一个大数字从后向前按照 4位 一组 分节。
                // 从最高位向最低位遍历
                while (sectionIndex < sLength) {
                    // 得到此位所对应的真实下标(具体到每一节)
                    // 因为此处是从最高位向最低位遍历,所以最低位需要减1,且规定最低位为第1位
                    int beginPosition = sLength - sectionIndex;
                    // 转换为真实的数字(阿拉伯数字)
                    int num = Integer.parseInt(section.substring(sectionIndex, sectionIndex + 1));
                    // A trailing zero in a section is silent. Otherwise a zero adds one 零 only if
                    // the next two digits are non-zero and temp does not already end in 零. For
                    // "1002": 1 gives 一千, the first 0 sees "00" and is skipped, the second 0 sees
                    // "02" and adds 零, and 2 adds 二, giving 一千零二.
                    if (num == 0) {
                        // 如12，10，1000,"":以后缀的0表示为""
                        if (sectionIndex >= sLength - 1) {
                        }
                        // 如1002,1000,10001010
                        // 0后面一位数大于0时读“零”，已经以“零”结尾的不再重复读
                        // 就像1002，读成一千零二，而不是一千零零二
                        else if (Integer.parseInt(section.substring(sectionIndex, sectionIndex + 2)) > 0) {
                            if (!temp.endsWith(digitChars[0])) {
                                temp += digitChars[0];
                                chineseListNumber.add(digitSoundIds[0]);
                            }
                        }
                    }// 不等于“零”的情况。
                    else {
                        // 对“一十”中的“一”不进行添加，其余第情况均进行添加数字
                        // 如1，10,21,11,01
                        if (!(num == 1 && (temp.endsWith(digitChars[0]) || temp.length() == 0) && sectionIndex == sLength - 2)) {
                            // The 一 before 十 is left out only when nothing or 零 comes before it:
                            // "10" gives 十, "1010" gives 一千零十, and "110" gives 一百一十.
                            temp += digitChars[num];//"0~9分别对应[零, 一, 二, 三, 四, 五, 六, 七, 八, 九]"
                            chineseListNumber.add(digitSoundIds[num]);
                        }
                        // beginPosition - 1 is the digit's place from the right: 0 is ones (-1), 1
                        // is 十, 2 is 百 and 3 is 千.
                        temp += smallUnitChars[beginPosition - 1];//"1~1000分别对应是[,十,百,千]"
                        chineseListNumber.add(smallUnitSoundIds[beginPosition - 1]);
                    }
                    sectionIndex++;
                }
                //  当此节数据不为0时
                if (Integer.parseInt(section) != 0) {
                    // A section of all zeros gets no big unit. "100000000" splits into "1", "0000"
                    // and "0000", giving 一 and 亿 with no 万. For "10001", the 零 check on temp
                    // ending in 万 still adds 零, giving 一万零一.
                    temp += bigUnitChars[bsIndex - 1];
                    chineseListNumber.add(bigUnitSoundIds[bsIndex - 1]);
                }


                // 下一次循环
                start = end;
                bsIndex -= 1;

            }

            // temp is only logged; callers receive the sound-id list.
            Log.e("111111", "results = " + temp);
            return chineseListNumber;

        }
    }

    /**
     * 移除所有延迟播放的音频
     */
    public void cancelPending() {
        // Removes every callback and message on the handler given to loadSounds, including ones
        // posted there by other code. A list that is partly played stays partly consumed.
        handler.removeCallbacksAndMessages(null);
    }
}
