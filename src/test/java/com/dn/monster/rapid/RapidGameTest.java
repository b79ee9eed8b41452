/*
 * Plays the rapid arithmetic training flow from start to finish. A setup screen picks the question
 * count and operator. A run screen asks ten questions, each with four options. A result dialog
 * reports the score, and the setup screen then adds the points and shows the earned title. Points
 * live in a database singleton, so freshDatabase resets it before each test, and waitFor polls the
 * main looper until text loaded in the background appears. Other tests cover the clock pausing and
 * timing out, the empty points screen, and the title tips dialog.
 */
package com.dn.monster.rapid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.monster.db.CalculatorDatabase;
import com.dn.monster.vo.RapidResult;
import com.hj.taxandloan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class RapidGameTest {
    /**
     * These are the answer option ids in display order; index i matches the letter at position i
     * of "ABCD" in the wrong-answer message.
     */
    private static final int[] OPTIONS = {R.id.cal_result_1_view, R.id.cal_result_2_view, R.id.cal_result_3_view, R.id.cal_result_4_view};

    /** The database singleton outlives the Application of the previous test. */
    @Before
    public void freshDatabase() throws Exception {
        // The private static field is read by reflection. Closing the old instance and nulling the
        // field makes getInstance build a new database bound to this test's Application.
        Field field = CalculatorDatabase.class.getDeclaredField("instance");
        field.setAccessible(true);
        if (field.get(null) != null) {
            ((CalculatorDatabase) field.get(null)).close();
        }
        field.set(null, null);
    }

    /**
     * Polls up to 250 times, 20 ms apart, running queued main-thread work before each check so
     * that posted UI updates land. If the condition never holds, the test fails.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /**
     * Waits until a fragment with the tag is attached, then returns it; the cast assumes the
     * tagged fragment is a DialogFragment.
     */
    private static DialogFragment shown(Activity activity, String tag) throws InterruptedException {
        waitFor(() -> ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static String text(Dialog dialog, int id) {
        return Ui.text(dialog.findViewById(id));
    }

    /**
     * Solves a question by stripping the "=？" suffix and splitting on × or ÷, so "96÷8=？" gives
     * 96/8 = 12. ÷ uses long integer division, and exactly two operands are assumed.
     */
    private static long answerOf(String formula) {
        String[] parts = formula.replace("=？", "").split("[×÷]");
        long a = Long.parseLong(parts[0]);
        long b = Long.parseLong(parts[1]);
        return formula.contains("×") ? a * b : a / b;
    }

    /** Plays one multiply/divide round of ten answers, the first {@code right} of them right; returns the result dialog. */
    private static Dialog playRound(Activity setup, int right) throws InterruptedException {
        // The setup screen's start tap must already have launched the run screen; its Intent is
        // replayed here so the run activity starts with the same extras.
        Intent intent = Ui.nextStarted(setup);
        assertEquals(RapidCalRunActivity.class.getName(), intent.getComponent().getClassName());
        Activity run = Ui.start(RapidCalRunActivity.class, intent);
        assertEquals("计时开始", Ui.text(run, R.id.start_button));
        Ui.tap(run, R.id.start_button);
        for (int q = 0; q < 10; q++) {
            assertEquals("第" + (q + 1) + "题", Ui.text(run, R.id.cal_num_view));
            // An option is taken as right when its text ends with a dot followed by the value. If
            // several options match, the loop keeps the last one.
            String answer = "." + answerOf(Ui.text(run, R.id.cal_formula_view));
            int correct = -1;
            for (int i = 0; i < 4; i++) {
                if (Ui.text(run, OPTIONS[i]).endsWith(answer)) {
                    correct = i;
                }
            }
            // A wrong pick takes the next option cyclically, so it always differs from the right
            // one; for example, correct 3 gives pick 0.
            int pick = q < right ? correct : (correct + 1) % 4;
            run.findViewById(OPTIONS[pick]).performClick();
            // A wrong answer names the right option's letter; for example, correct index 2 expects
            // the message ending in (选C).
            assertEquals(q < right ? "回答正确" : "回答错误(选" + "ABCD".charAt(correct) + ")", Ui.text(run, R.id.result_state_view));
            // Runs pending work so that the next question is on screen before the loop reads its
            // number and formula.
            Ui.idle();
        }
        assertEquals(right + "/10", Ui.text(run, R.id.success_count_view));
        // After the tenth answer, the result dialog is found through its fragment tag.
        Dialog dialog = shown(run, "result").getDialog();
        String clock = Ui.text(run, R.id.time_view);
        // Five more seconds of looper time must leave the time view unchanged, so the clock stops
        // when the round ends.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(clock, Ui.text(run, R.id.time_view));
        assertEquals("训练结束", text(dialog, R.id.title_view));
        Ui.tap(dialog, R.id.confirm_button);
        // Confirming the result dialog finishes the run activity.
        assertTrue(run.isFinishing());
        return dialog;
    }

    @Test
    public void twoRoundsOfThreeDigitMultiplyDivide() throws Exception {
        // Seeds one stored round so that the setup screen opens at 40 points.
        RapidResult earlier = new RapidResult(0, 0, 40, 10, 0, 60_000L, 1_000L);
        // runBlocking bridges into the suspending insert; the lambda's second argument is the
        // Continuation that the DAO method needs.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> CalculatorDatabase.Companion.getInstance().rapidDao().insert(earlier, c));

        Activity setup = Ui.start(RapidCalculationActivity.class);
        waitFor(() -> Ui.text(setup, R.id.reward_points_view).equals("积分：40"));
        assertEquals("称号：怪兽宝宝", Ui.text(setup, R.id.designation_view));
        // Choosing the second count and operator options unchecks the first ones, so each group
        // acts as a single choice.
        Ui.tap(setup, R.id.cal_count_2_view);
        Ui.tap(setup, R.id.cal_operator_2_view);
        assertFalse(((CompoundButton) setup.findViewById(R.id.cal_count_1_view)).isChecked());
        assertFalse(((CompoundButton) setup.findViewById(R.id.cal_operator_1_view)).isChecked());

        Ui.tap(setup, R.id.start_button);
        // 6 right answers earn 12 points, 2 per right answer, taking the total from 40 to 52.
        Dialog result = playRound(setup, 6);
        assertEquals("答对6题", text(result, R.id.success_count_view));
        assertEquals("答错4题", text(result, R.id.error_count_view));
        assertEquals("本次训练共获取到12积分", text(result, R.id.reward_points_view));
        waitFor(() -> Ui.text(setup, R.id.reward_points_view).equals("积分：52"));
        // 52 reaches the next title, and the tips dialog says 48 more points are needed, so the
        // following threshold is 100.
        assertEquals("称号：小怪兽", Ui.text(setup, R.id.designation_view));
        Dialog tips = shown(setup, "designation_tips").getDialog();
        assertEquals("您已获得[小怪兽+]称号，距离下个称号还差48，加油!", text(tips, R.id.designation_view));
        Ui.tap(tips, R.id.confirm_button);
        assertFalse(tips.isShowing());

        Ui.tap(setup, R.id.start_button);
        result = playRound(setup, 9);
        assertEquals("本次训练共获取到18积分", text(result, R.id.reward_points_view));
        // 9 right answers earn 18 points, taking the total from 52 to 70.
        waitFor(() -> Ui.text(setup, R.id.reward_points_view).equals("积分：70"));

        // Tapping the top view opens the points screen. It lists 3 rounds (the seeded round plus
        // the two played) and 7 titles.
        Ui.tap(setup, R.id.top_view);
        Activity points = Ui.start(RewardPointsActivity.class, Ui.nextStarted(setup));
        waitFor(() -> Ui.text(points, R.id.current_reward_points_view).equals("当前积分：70"));
        RecyclerView history = points.findViewById(R.id.history_recycler_view);
        RecyclerView titles = points.findViewById(R.id.designation_recycler_view);
        assertEquals(3, history.getAdapter().getItemCount());
        assertEquals(7, titles.getAdapter().getItemCount());
        Ui.idle();
        // History is newest first: the 18-point round, then the 12-point round.
        assertEquals("+18积分", Ui.text(history.getChildAt(0).findViewById(R.id.reward_points_view)));
        assertEquals("+12积分", Ui.text(history.getChildAt(1).findViewById(R.id.reward_points_view)));
        // Title rows run in threshold order. Row 1 is marked as earned at 70 points, and row 2
        // still needs 100.
        assertEquals("已获得", Ui.text(titles.getChildAt(1).findViewById(R.id.title_view)));
        assertEquals("需积分达到100", Ui.text(titles.getChildAt(2).findViewById(R.id.tips_view)));

        // A new setup screen restores the count and operator chosen earlier, so those choices are
        // persisted.
        Activity again = Ui.start(RapidCalculationActivity.class);
        assertTrue(((CompoundButton) again.findViewById(R.id.cal_count_2_view)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.cal_count_1_view)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.cal_operator_2_view)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.cal_operator_1_view)).isChecked());
    }

    @Test
    public void clockPausesWhenLeftAndTimesOutAfterAnHour() throws Exception {
        // Built without extras, the run screen uses its defaults. The formula must have 9 to 12
        // two-digit numbers joined by + or -.
        ActivityController<RapidCalRunActivity> controller = Robolectric.buildActivity(RapidCalRunActivity.class).setup();
        Activity run = controller.get();
        assertEquals(View.GONE, run.findViewById(R.id.cal_formula_view).getVisibility());
        Ui.tap(run, R.id.start_button);
        String formula = Ui.text(run, R.id.cal_formula_view);
        assertTrue(formula.matches("\\d{2}([+-]\\d{2}){8,11}=？"));
        assertEquals("00:01", Ui.text(run, R.id.time_view)); // Ui.tap ran the first tick
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("00:03", Ui.text(run, R.id.time_view));

        // Ten seconds spent paused and stopped do not advance the clock. After resume, the button
        // offers to continue, the same formula returns, and the next tap adds one tick, to 00:04.
        controller.pause().stop();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        controller.start().resume();
        assertEquals("继续训练", Ui.text(run, R.id.start_button));
        Ui.tap(run, R.id.start_button);
        assertEquals(formula, Ui.text(run, R.id.cal_formula_view));
        assertEquals("00:04", Ui.text(run, R.id.time_view));

        // An hour of looper time ends the round as a timeout, with no right answers and no points.
        ShadowLooper.idleMainLooper(3600, TimeUnit.SECONDS);
        Dialog dialog = shown(run, "result").getDialog();
        assertEquals("训练超时", text(dialog, R.id.title_view));
        assertEquals("答对0题", text(dialog, R.id.success_count_view));
        assertEquals("本次训练共获取到0积分", text(dialog, R.id.reward_points_view));
    }

    @Test
    public void pointsScreenWithoutRoundsHidesHistory() throws Exception {
        // With no stored rounds, the history section is hidden and the title list has no rows.
        Activity points = Ui.start(RewardPointsActivity.class);
        waitFor(() -> points.findViewById(R.id.history_scroll_view).getVisibility() == View.GONE);
        assertEquals(0, ((RecyclerView) points.findViewById(R.id.designation_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void designationTipsTellTheDistanceUntilTheTopTitle() throws Exception {
        RapidCalculationActivity setup = Ui.start(RapidCalculationActivity.class);
        // showDesignationTips takes a points total directly. 400 points is 150 short of the next
        // title, so that threshold is 550; 800 points gets the message for the final title.
        setup.showDesignationTips(400);
        Dialog tips = shown(setup, "designation_tips").getDialog();
        assertEquals("您已获得[高级怪兽+]称号，距离下个称号还差150，加油!", text(tips, R.id.designation_view));
        Ui.tap(tips, R.id.confirm_button);
        setup.showDesignationTips(800);
        waitFor(() -> setup.getSupportFragmentManager().findFragmentByTag("designation_tips") != null);
        tips = Ui.dialog();
        assertEquals("您已获得终极称号[怪兽王+]！", text(tips, R.id.designation_view));
    }
}
