/*
 * Checks MathGenerator's problems against level and operator rules over many random draws, and
 * checks the score thresholds of its title ladder.
 */
package app.mathgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;

import app.model.MathProblem;

@RunWith(RobolectricTestRunner.class)
public class MathGeneratorTest {
    private final MathGenerator gen = MathGenerator.instance;

    /**
     * Level L needs the absolute value to have L+2 digits: level 0 accepts 10 to 99, and level 2
     * accepts 1000 to 9999.
     */
    private static void assertDigits(long value, int level) {
        long abs = Math.abs(value);
        assertTrue(value + " at level " + level, abs >= (long) Math.pow(10, level + 1) && abs < (long) Math.pow(10, level + 2));
    }

    @Test
    public void problemsFollowTheLevelAndMode() {
        EnumSet<MathGenerator.Operator> seen = EnumSet.noneOf(MathGenerator.Operator.class);
        for (int level = 0; level < 4; level++) {
            for (int i = 0; i < 200; i++) {
                // The second argument alternates between 0 and 1, so each mode is drawn 100 times
                // per level.
                MathProblem p = gen.createProblem(level, i % 2);
                List<Long> n = p.getNumbers();
                seen.add(p.getOperator());
                if (p.getOperator() == MathGenerator.Operator.ADD_SUB) {
                    assertTrue(n.size() >= 9 && n.size() <= 12);
                    assertTrue(n.get(0) > 0);
                    long total = 0;
                    for (long x : n) {
                        assertDigits(x, level);
                        // A negative running total must be back at zero or above after the next
                        // number. For example, 50 then -70 gives -20, so the next term must be at
                        // least 20.
                        boolean wasNegative = total < 0;
                        total += x;
                        assertTrue(!wasNegative || total >= 0);
                    }
                    assertEquals(total, p.getAnswer());
                } else if (p.getOperator() == MathGenerator.Operator.MUL) {
                    assertDigits(n.get(0), level);
                    assertDigits(n.get(1), level);
                    assertEquals(n.get(0) * n.get(1), p.getAnswer());
                } else {
                    assertEquals(MathGenerator.Operator.DIV, p.getOperator());
                    assertDigits(n.get(1), level);
                    assertDigits(p.getAnswer(), level);
                    // Division is exact: the dividend equals the divisor times the answer. Only
                    // the divisor and the quotient are held to the level's digit range.
                    assertEquals((long) n.get(0), p.getAnswer() * n.get(1));
                }
                // Every problem offers four distinct options, one of which is the answer.
                assertEquals(4, p.getOptions().size());
                assertEquals(4, new HashSet<>(p.getOptions()).size());
                assertTrue(p.getOptions().contains(p.getAnswer()));
            }
        }
        // Across the 800 draws, all three operators must have appeared.
        assertEquals(EnumSet.of(MathGenerator.Operator.ADD_SUB, MathGenerator.Operator.MUL, MathGenerator.Operator.DIV), seen);
    }

    @Test
    public void titlesChangeAtTheirThresholds() {
        int[] limits = {0, 50, 100, 200, 350, 550, 800};
        String[] names = {"怪兽宝宝", "小怪兽", "初级怪兽", "中级怪兽", "高级怪兽", "大怪兽", "怪兽王"};
        // Each limit gives its own title. One point below a limit gives the previous title and a
        // distance of 1 to the next level, so 49 still gives the first title.
        for (int i = 0; i < limits.length; i++) {
            assertEquals(names[i], gen.getMonsterTitle(limits[i]));
            assertEquals(names[i], gen.buildMonsterLevels().get(i).getName());
            if (i > 0) {
                assertEquals(names[i - 1], gen.getMonsterTitle(limits[i] - 1));
                assertEquals(1, gen.distanceToNextLevel(limits[i] - 1));
            }
        }
    }
}
