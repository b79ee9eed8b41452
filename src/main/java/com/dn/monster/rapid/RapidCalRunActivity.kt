/*
 * Runs a timed ten-question arithmetic drill in which an elapsed-time ticker updates the clock
 * while MathGenerator problems are shown with four options. Picking an option goes through
 * checkAnswer, which locks the options, updates the counts and shows the verdict. Then
 * nextQuestionRunnable fires 1.5 s later to draw the next question or, after ten answers, end the
 * run. quiz doubles as the started flag and elapsed as the resume flag, so the start button and
 * onResume use them to choose between starting and continuing. Ten answers or more than an hour of
 * elapsed time lead to showResultDialog, which saves a RapidResult and shows the summary dialog.
 */
package com.dn.monster.rapid

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.Fade
import android.view.View
import android.view.Window
import androidx.lifecycle.lifecycleScope
import com.dn.framework.base.BaseActivity
import com.dn.monster.databinding.ActivityRapidCalRunBinding
import com.dn.monster.db.CalculatorDatabase
import com.dn.monster.vo.RapidResult
import com.hj.taxandloan.R
import app.mathgame.MathGenerator
import app.model.MathProblem
import app.relation.PrefsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.timer.tick.base.clock.TickTimer

class RapidCalRunActivity : BaseActivity() {

    private lateinit var binding: ActivityRapidCalRunBinding
    /**
     * Read from preferences in onCreate with default 0 and later unwrapped with !!, so
     * generateQuiz depends on onCreate having run first.
     */
    private var questionCount: Int? = null
    private var operatorMode: Int? = null
    /**
     * successCount + failCount is the number of answered questions; it drives the question label
     * and the ten-question cap in nextQuestionRunnable.
     */
    private var successCount = 0
    private var failCount = 0
    /**
     * Null until the first start press; the start button uses this to choose between starting and
     * resuming the timer.
     */
    private var quiz: MathProblem? = null
    /**
     * Milliseconds reported by the last tick; 0 tells onResume that the run has not begun, so it
     * shows the fresh start state.
     */
    private var elapsed = 0L
    private var timer: TickTimer? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Created in onCreate with the start timestamp and filled in only when the run ends.
     */
    private var result: RapidResult? = null

    private class ElapsedTicker(
        millisInFuture: Long,
        private val activity: RapidCalRunActivity
    ) : TickTimer(millisInFuture) {
        /**
         * Records each elapsed value on the activity and ends the run once it passes one hour
         * (3,600,000 ms); the return skips redrawing the clock after the timeout.
         */
        override fun onTick(elapsedMillis: Long) {
            activity.elapsed = elapsedMillis
            if (activity.elapsed > 1000L * 60L * 60L) {
                activity.timer?.cancel()
                activity.showResultDialog("训练超时")
                return
            }
            activity.showTime(elapsedMillis)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.apply {
            // Window features must be requested before content is added, so this runs ahead of
            // setContentView.
            requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            enterTransition = Fade().apply {
                duration = 800
            }
        }

        super.onCreate(savedInstanceState)
        setStatusBarColor(this, R.color.main_bg_color_light_1)
        binding = ActivityRapidCalRunBinding.inflate(layoutInflater)
        setContentView(binding.root)

        questionCount = PrefsStore.readIntOrDefault("rapid_cal_count_key", 0)
        operatorMode = PrefsStore.readIntOrDefault("rapid_cal_operator_key", 0)
        // Built before any question is asked; its success, error, time and reward fields are
        // overwritten in showResultDialog.
        result = RapidResult(0, questionCount!!, 0, 0, 0, 0L, System.currentTimeMillis())
        successCount = 0
        failCount = 0
        elapsed = 0L

        binding.backButton.setOnClickListener { onBackPressed() }
        // Setting a listener makes the tips overlay clickable, so it consumes taps instead of
        // passing them to the views beneath.
        binding.tipsView.setOnClickListener { }
        binding.startButton.setOnClickListener {
            // The same button serves the first start and continuing after a pause: with no
            // question yet the timer starts, otherwise it resumes.
            showQuestion()
            if (quiz == null) {
                timer?.start()
            } else {
                timer?.resume()
            }
            // a new question is only drawn at the start or after the current one was answered correctly
            if (quiz == null || quiz?.correct != null) {
                quiz = generateQuiz()
                showQuiz(quiz!!)
            }
        }
        // Each option reports its index to checkAnswer only on becoming checked, so the
        // programmatic unchecking in nextQuestionRunnable is not scored; checking option A before
        // any question exists is undone.
        binding.calResult1View.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (quiz != null) {
                    checkAnswer(0)
                } else {
                    binding.calResult1View.isChecked = false
                }
            }
        }
        binding.calResult2View.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (quiz != null) {
                    checkAnswer(1)
                } else {
                    binding.calResult1View.isChecked = false
                }
            }
        }
        binding.calResult3View.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (quiz != null) {
                    checkAnswer(2)
                } else {
                    binding.calResult1View.isChecked = false
                }
            }
        }
        binding.calResult4View.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (quiz != null) {
                    checkAnswer(3)
                } else {
                    binding.calResult1View.isChecked = false
                }
            }
        }
        // The ticker exists from creation but only starts on the first start press.
        timer = ElapsedTicker(1000, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending next-question step so it cannot run against this activity's views after
        // destruction.
        handler.removeCallbacks(nextQuestionRunnable)
        timer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        hideTips()
        // Pausing the ticker freezes elapsed; onResume then shows the start button so the user
        // continues explicitly.
        timer?.pause()
    }

    override fun onResume() {
        super.onResume()
        showStartState(elapsed == 0L)
    }

    private fun hideTips() {
        binding.tipsView.visibility = View.GONE
    }

    private fun showQuestion() {
        binding.tipsView.visibility = View.GONE
        binding.calFormulaView.visibility = View.VISIBLE
        binding.resultGroup.visibility = View.VISIBLE
    }

    /**
     * showTips is true only before the first start, when the formula and options are hidden too; a
     * resumed run keeps the current question visible behind the button labelled 继续训练.
     */
    private fun showStartState(showTips: Boolean) {
        binding.tipsView.visibility = View.VISIBLE
        binding.startButton.visibility = View.VISIBLE
        if (showTips) {
            binding.startButton.text = "计时开始"
            binding.calFormulaView.visibility = View.GONE
            binding.resultGroup.visibility = View.GONE
        } else {
            binding.startButton.text = "继续训练"
        }
        binding.resultStateView.visibility = View.GONE
    }

    /**
     * Shows the verdict and hides the start button until nextQuestionRunnable hides the overlay;
     * answerLabel names the correct option.
     */
    private fun showAnswerState(correct: Boolean, answerLabel: String) {
        binding.tipsView.visibility = View.VISIBLE
        binding.startButton.visibility = View.GONE
        binding.resultStateView.visibility = View.VISIBLE
        if (correct) {
            binding.resultStateView.text = "回答正确"
        } else {
            binding.resultStateView.text = "回答错误(选$answerLabel)"
        }
    }

    private fun scheduleNext() {
        // The 1.5 s delay keeps the verdict visible before the next question replaces it.
        handler.postDelayed(nextQuestionRunnable, 1500L)
    }

    /**
     * Options are re-enabled and unchecked here because checkAnswer disabled them; the unchecks
     * reach the listeners with isChecked false, which they ignore.
     */
    private val nextQuestionRunnable = Runnable {
        hideTips()
        // Ten answers in total end the run regardless of how many were correct.
        if (successCount + failCount < 10) {
            binding.calResult1View.isEnabled = true
            binding.calResult2View.isEnabled = true
            binding.calResult3View.isEnabled = true
            binding.calResult4View.isEnabled = true

            binding.calResult1View.isChecked = false
            binding.calResult2View.isChecked = false
            binding.calResult3View.isChecked = false
            binding.calResult4View.isChecked = false

            quiz = generateQuiz()
            showQuiz(quiz!!)
        } else {
            // 训练结束
            showResultDialog("训练结束")
        }
    }

    /**
     * Splits whole seconds into minutes and seconds; e.g. 125,400 ms gives 125 s, shown as 02:05,
     * while 42,000 ms shows as 00:42.
     */
    private fun showTime(elapsed: Long) {
        var time = elapsed / 1000L // 以秒为单位

        val minutesInTime: Long = 60 // 1分钟的秒数

        if (time < minutesInTime) {
            // 不到1分钟，直接显示00:XX格式
            binding.timeView.text = "00:${formatTwoDigits(time)}"
        } else {
            // 已经过了1分钟
            val minutes = time / minutesInTime
            time %= minutesInTime

            binding.timeView.text = "${formatTwoDigits(minutes)}:${formatTwoDigits(time)}"
        }
    }

    /**
     * For ADD_SUB, positive terms get an explicit plus while negative ones carry their own minus,
     * so numbers [12, -5, 7] render as 12-5+7.
     */
    private fun showQuiz(quiz: MathProblem) {
        var title: String? = null
        when (quiz.operator) {
            MathGenerator.Operator.ADD_SUB -> {
                title = quiz.numbers[0].toLong().toString()
                for (i in 1 until quiz.numbers.size) {
                    val value = quiz.numbers[i].toLong()
                    title = if (value > 0L) {
                        "$title+$value"
                    } else {
                        title + value
                    }
                }
            }

            MathGenerator.Operator.MUL -> {
                title = quiz.numbers[0].toLong().toString() + "×" + quiz.numbers[1]
            }

            MathGenerator.Operator.DIV -> {
                title = quiz.numbers[0].toLong().toString() + "÷" + quiz.numbers[1]
            }

            else -> {}
        }

        // The label counts answered questions plus one, so after three answers it reads 第4题.
        binding.calNumView.text = "第${successCount + failCount + 1}题"
        binding.calFormulaView.text = "$title=？"

        // Four option views are filled by index, so options needs at least four entries.
        binding.calResult1View.text = "A.${quiz.options[0].toLong()}"
        binding.calResult2View.text = "B.${quiz.options[1].toLong()}"
        binding.calResult3View.text = "C.${quiz.options[2].toLong()}"
        binding.calResult4View.text = "D.${quiz.options[3].toLong()}"
    }

    private fun showResultDialog(title: String) {
        // The clock stops with the run, so it cannot end the same run again as timed out.
        timer?.cancel()
        // Saving runs on the IO dispatcher, and the dialog is shown back on Main because fragment
        // transactions need the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            result!!.successCount = successCount
            result!!.errorCount = failCount
            result!!.time = elapsed
            // Reward scales correct answers by rapidCount plus one; e.g. 8 correct with rapidCount
            // 2 gives 8 × 3 = 24.
            result!!.rewardPoints = successCount * (result!!.rapidCount + 1)
            CalculatorDatabase.getInstance().rapidDao().insert(result!!)
            withContext(Dispatchers.Main) {
                RapidResultTipsFragment().apply {
                    setTitle(title)
                    setResult(this@RapidCalRunActivity.result!!)
                    // Not cancelable, so back presses and outside taps do not dismiss the summary.
                    setCancelable(false)
                }.show(supportFragmentManager, "result")
            }
        }
    }

    private fun checkAnswer(select: Int) {
        // All four options are disabled first so a second tap cannot be scored before
        // nextQuestionRunnable re-enables them.
        binding.calResult1View.isEnabled = false
        binding.calResult2View.isEnabled = false
        binding.calResult3View.isEnabled = false
        binding.calResult4View.isEnabled = false

        var correctIndex = 0
        quiz!!.apply {
            // If no option equals the answer, correctIndex stays 0. If several do, the last matching index
            // wins.
            for (i in options.indices) {
                if (options[i].toLong() == answer) {
                    correctIndex = i
                }
            }

            // Only a correct pick marks the problem and updates the visible success counter;
            // failures are counted but not displayed here.
            if (select == correctIndex) {
                correct = true
                successCount++
                binding.successCountView.text = "${successCount}/10"
            } else {
                failCount++
            }

            // Example: options [10, 12, 14, 16] with answer 14 give correctIndex 2, so picking
            // index 0 adds a failure and shows 回答错误(选C).
            val answerLabel = when (correctIndex) {
                1 -> "B"
                2 -> "C"
                3 -> "D"
                else -> "A"
            }
            showAnswerState(correct = select == correctIndex, answerLabel = answerLabel)
            scheduleNext()
        }
    }

    private fun generateQuiz(): MathProblem {
        // Both preference values are passed as read in onCreate; calling this before onCreate
        // would throw on the !!.
        return MathGenerator.instance.createProblem(questionCount!!, operatorMode!!)
    }

    private fun formatTwoDigits(time: Long): String {
        // Pads single digits with a leading zero, so 5 becomes 05 while 42 stays 42.
        return if (time < 10) {
            "0$time"
        } else time.toString()
    }

}
