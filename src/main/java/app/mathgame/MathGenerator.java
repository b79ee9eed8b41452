/*
 * Random arithmetic quiz generator plus a score ladder of monster titles. createProblem picks an
 * operator from the mode: mode 0 gives a chain of signed terms, and any other mode gives a product
 * or an exact division. It builds operands whose digit count grows with level, computes the answer
 * and asks buildChoices for three distractors at level-scaled offsets, shuffled with the answer.
 * Levels 0, 1 and 2 use 2-, 3- and 4-digit numbers, and any other level uses 5 digits. The class
 * has no fields, and each random draw creates a new Random.
 */
package app.mathgame;

import com.dn.monster.vo.RapidDesignation;

import app.model.MathProblem;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class MathGenerator {
    /**
     * Shared instance; there are no fields, so calls share no state.
     */
    public static final MathGenerator instance = new MathGenerator();

    /**
     * ADD and SUB only come from randomSign for single terms, while ADD_SUB, MUL and DIV come from
     * chooseOperator.
     */
    public enum Operator {
        ADD,
        SUB,
        ADD_SUB,
        MUL,
        DIV
    }

    // Returns the answer and three wrong choices, shuffled
    public final List<Long> buildChoices(long answer, int level, int mode) {
        List list;
        int tensScale = tensScale(level);
        // Mode 0 uses small offsets, plus ±tensScale/10 above level 0; for example, level 1
        // (tensScale 100) gives {-10,-3,-2,-1,1,2,3,10}.
        if (mode == 0) {
            if (level > 0) {
                list = CollectionsKt.mutableListOf(new Integer[]{Integer.valueOf((-tensScale) / 10), -3, -2, -1, 1, 2, 3, Integer.valueOf(tensScale / 10)});
            } else {
                list = CollectionsKt.mutableListOf(new Integer[]{-3, -2, -1, 1, 2, 3});
            }
        } else if (answer - ((long) tensScale) < tensScale) {
            list = CollectionsKt.mutableListOf(new Integer[]{Integer.valueOf(((-tensScale) / 10) * 2), Integer.valueOf((-tensScale) / 10), Integer.valueOf(tensScale / 10), Integer.valueOf((tensScale / 10) * 2), Integer.valueOf(tensScale)});
        } else {
            list = CollectionsKt.mutableListOf(new Integer[]{Integer.valueOf(-tensScale), Integer.valueOf(((-tensScale) / 10) * 2), Integer.valueOf((-tensScale) / 10), Integer.valueOf(tensScale / 10), Integer.valueOf((tensScale / 10) * 2), Integer.valueOf(tensScale)});
        }
        // Each picked offset is removed before the next draw, and every offset list holds distinct
        // nonzero values, so the three wrong choices differ from the answer and from one another.
        int pick1 = new Random().nextInt(list.size());
        long wrong1 = ((Number) list.get(pick1)).longValue() + answer;
        list.remove(pick1);
        int pick2 = new Random().nextInt(list.size());
        long wrong2 = ((Number) list.get(pick2)).longValue() + answer;
        list.remove(pick2);
        int pick3 = new Random().nextInt(list.size());
        long wrong3 = ((Number) list.get(pick3)).longValue() + answer;
        ArrayList choices = new ArrayList();
        ArrayList shuffled = new ArrayList();
        choices.add(Long.valueOf(answer));
        choices.add(Long.valueOf(wrong1));
        choices.add(Long.valueOf(wrong2));
        choices.add(Long.valueOf(wrong3));
        // Shuffles by repeatedly moving a random remaining element into the result.
        while (choices.size() > 0) {
            int pick = new Random().nextInt(choices.size());
            shuffled.add(choices.get(pick));
            choices.remove(pick);
        }
        return shuffled;
    }

    public final MathProblem createProblem(int level, int mode) {
        long answer;
        List<Long> operands;
        Operator chooseOperator = chooseOperator(mode);
        // The answer is the plain sum of the signed terms, which equals the running total kept by
        // generateSequence.
        if (chooseOperator == Operator.ADD_SUB) {
            operands = generateSequence(level);
            Iterator<Long> it = operands.iterator();
            answer = 0;
            while (it.hasNext()) {
                answer += ((Number) it.next()).longValue();
            }
        } else if (chooseOperator == Operator.MUL) {
            operands = generateProductPair(level);
            answer = operands.get(0).longValue() * operands.get(1).longValue();
        } else {
            // Only DIV reaches here; since the dividend is built as a·b with divisor b, the
            // division is exact.
            operands = generateMulPair(level);
            answer = operands.get(0).longValue() / operands.get(1).longValue();
        }
        return new MathProblem(operands, chooseOperator, answer, buildChoices(answer, level, mode), null);
    }

    public final List<Long> generateMulPair(int level) {
        ArrayList arrayList = new ArrayList();
        long randomOperand = randomOperand(level);
        // Dividend is a second operand times the divisor; the divisor comes from randomOperand,
        // which is at least 10, so it is never zero.
        arrayList.add(Long.valueOf(randomOperand(level) * randomOperand));
        arrayList.add(Long.valueOf(randomOperand));
        return arrayList;
    }

    public final List<Long> generateProductPair(int level) {
        ArrayList arrayList = new ArrayList();
        long randomOperand = randomOperand(level);
        long randomOperand2 = randomOperand(level);
        arrayList.add(Long.valueOf(randomOperand));
        arrayList.add(Long.valueOf(randomOperand2));
        return arrayList;
    }

    public final List<Long> generateSequence(int level) {
        ArrayList numbers = new ArrayList();
        // Starts with a positive term, then adds steps until there are 12 terms, or stops earlier
        // once there are more than 8 and the total is positive, so a sequence has 9 to 12 terms.
        int total = randomOperand(level);
        numbers.add(Long.valueOf(total));
        while (numbers.size() < 12) {
            int step = generateStep(total, level);
            numbers.add(Long.valueOf(step));
            total += step;
            if (numbers.size() > 8 && total > 0) {
                break;
            }
        }
        return numbers;
    }

    public final List<RapidDesignation> buildMonsterLevels() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new RapidDesignation(getMonsterTitle(0), 0));
        arrayList.add(new RapidDesignation(getMonsterTitle(50), 50));
        arrayList.add(new RapidDesignation(getMonsterTitle(100), 100));
        arrayList.add(new RapidDesignation(getMonsterTitle(200), 200));
        arrayList.add(new RapidDesignation(getMonsterTitle(350), 350));
        arrayList.add(new RapidDesignation(getMonsterTitle(550), 550));
        arrayList.add(new RapidDesignation(getMonsterTitle(800), 800));
        return arrayList;
    }

    public final int distanceToNextLevel(int score) {
        // Distance to the next threshold on the 50/100/200/350/550/800 ladder; score 120 gives
        // 200−120 = 80, and scores of 800 or more give zero or a negative value.
        return (score >= 50 ? score >= 100 ? score >= 200 ? score >= 350 ? score >= 550 ? 800 : 550 : 350 : 200 : 100 : 50) - score;
    }

    public final int generateStep(int total, int level) {
        // A negative running total gets a positive step
        if (total < 0) {
            int max = maxValue(level);
            // A non-negative total minus at most max never goes below -max, so the bound is at
            // least 1; r lies in [0, total+max], so the step lies in [-total, max] and the total
            // becomes non-negative.
            int step = max - randomBelow(total + max + 1);
            // Steps below tensScale are mirrored to max − step; at level 0 with total −3, a step
            // of 7 becomes 92, so returned steps lie in [tensScale, max].
            return step < tensScale(level) ? max - step : step;
        }
        Operator randomSign = randomSign();
        int randomOperand = randomOperand(level);
        // For a non-negative total, a term may be added or subtracted, so the total can drop below
        // zero.
        return randomSign == Operator.SUB ? -randomOperand : randomOperand;
    }

    public final String getMonsterTitle(int score) {
        // Title bands use the same thresholds as buildMonsterLevels and distanceToNextLevel.
        return score < 50 ? "怪兽宝宝" : score < 100 ? "小怪兽" : score < 200 ? "初级怪兽" : score < 350 ? "中级怪兽" : score < 550 ? "高级怪兽" : score < 800 ? "大怪兽" : "怪兽王";
    }

    public final int maxValue(int level) {
        if (level != 0) {
            if (level != 1) {
                // Any level other than 0, 1 or 2, including a negative one, takes the 5-digit
                // range.
                return level != 2 ? 99999 : 9999;
            }
            return 999;
        }
        return 99;
    }

    public final int randomBelow(int bound) {
        return new Random().nextInt(bound);
    }

    public final int randomOperand(int level) {
        if (level != 0) {
            if (level != 1) {
                if (level != 2) {
                    // Draws below 10^k and mirrors values under 10^(k−1) to 10^k−1−n, giving
                    // exactly k digits; at level 0, n=3 becomes 96, so 90–99 turn up twice as
                    // often as other values.
                    int nextInt = new Random().nextInt(100000);
                    return nextInt < 10000 ? 99999 - nextInt : nextInt;
                }
                int nextInt2 = new Random().nextInt(10000);
                return nextInt2 < 1000 ? 9999 - nextInt2 : nextInt2;
            }
            int nextInt3 = new Random().nextInt(1000);
            return nextInt3 < 100 ? 999 - nextInt3 : nextInt3;
        }
        int nextInt4 = new Random().nextInt(100);
        return nextInt4 < 10 ? 99 - nextInt4 : nextInt4;
    }

    public final Operator randomSign() {
        // Negative odd ints give remainder −1, which is still non-zero, so they also map to SUB.
        return new Random().nextInt() % 2 == 0 ? Operator.ADD : Operator.SUB;
    }

    public final int tensScale(int level) {
        if (level != 0) {
            if (level != 1) {
                return level != 2 ? 10000 : 1000;
            }
            return 100;
        }
        return 10;
    }

    public final Operator chooseOperator(int mode) {
        if (mode != 0) {
            // Any non-zero mode picks MUL or DIV with roughly even odds.
            return new Random().nextInt() % 2 == 0 ? Operator.MUL : Operator.DIV;
        }
        return Operator.ADD_SUB;
    }
}
