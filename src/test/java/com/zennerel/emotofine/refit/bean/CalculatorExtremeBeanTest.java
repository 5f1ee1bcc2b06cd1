/*
 * Tests the calculator bean in three ways: how its listener reports whether all three inputs are
 * valid, how it works out the range, and how its endurance rules pick a value. Each test uses a
 * fresh bean, so no state carries over between tests.
 */
package com.zennerel.emotofine.refit.bean;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CalculatorExtremeBeanTest {

    /**
     * Builds one config rule from its three strings. The rule is matched by its type and
     * condition, and its action is the value it gives.
     */
    private static CalculatorConfigBean.CalculationBean rule(String type, String condition, String action) {
        CalculatorConfigBean.CalculationBean rule = new CalculatorConfigBean.CalculationBean();
        rule.setType(type);
        rule.setCondition(condition);
        rule.setAction(action);
        return rule;
    }

    @Test
    public void commitIsOfferedOnlyWhenAllThreeInputsArePositive() {
        CalculatorExtremeBean bean = new CalculatorExtremeBean();
        List<Boolean> states = new ArrayList<>();
        // The listener records every state it is sent, so the test can check the full sequence of
        // states.
        bean.setListener(enabled -> {
            states.add(enabled);
            return kotlin.Unit.INSTANCE;
        });
        bean.setLrNominalVoltage("60");
        bean.setLrCapacitance("20");
        bean.setLrMotorPower("abc");
        bean.setLrMotorPower("340");
        // Each of the four setter calls gives one state. The value "abc" leaves the state false,
        // and only the last call, with all three inputs positive, gives true.
        assertEquals(Arrays.asList(false, false, false, true), states);
    }

    @Test
    public void rangeUsesTheFirstMatchingConfigRuleAsTheFactor() {
        CalculatorExtremeBean bean = new CalculatorExtremeBean();
        bean.setLrNominalVoltage("60");
        bean.setLrCapacitance("20");
        bean.setLrMotorPower("340");
        // no config: the factor is power / 34, so power cancels out (60 x 20 / 34)
        assertEquals("35", bean.operationLongRange());

        CalculatorConfigBean config = new CalculatorConfigBean();
        // the factor (340 / 34 = 10) falls under the second and third rules; the first match wins
        config.setEnduranceCalculation(Arrays.asList(rule("<", "5", "1"), rule("<=", "10", "17"), rule(">", "0", "34"), rule("??", "0", "99")));
        bean.setCalculatorConfigBean(config);
        // The rule check goes in order. A factor of 10 fails "< 5" and matches "<= 10", so action
        // 17 is used, and the later ">" and "??" rules are never reached.
        assertEquals("60", bean.operationLongRange());
    }

    @Test
    public void rulesMatchInOrderAndNoMatchGivesZero() {
        CalculatorExtremeBean bean = new CalculatorExtremeBean();
        List<CalculatorConfigBean.CalculationBean> rules = Arrays.asList(rule("<", "3.0", "10"), rule("<", "4.0", "20"), rule("==", "5", "x"));
        // 3.5 fails "< 3.0" and matches "< 4.0", which gives 20.
        assertEquals(20.0, bean.calculateEndurance(3.5, rules), 0.0);
        // 5.0 fails both "<" rules and matches "== 5", but its action "x" is not a number, and the
        // result is 0.
        assertEquals(0.0, bean.calculateEndurance(5.0, rules), 0.0);
        // 9.0 matches none of the rules, so the result is 0.
        assertEquals(0.0, bean.calculateEndurance(9.0, rules), 0.0);
    }
}
