/*
 * Holds one linear equation in the form constant = constantValue + Σ coefficient·variable, with
 * the weighted terms stored in a VariableRow built from the supplied pool. The init methods fill
 * in rows of fixed shapes by adding coefficients and sometimes setting constantValue. pivot
 * re-solves the row for a chosen variable, and removeVariable and the overridden a methods pick
 * that variable through the VariableRow. reset and f clear a row so it can be filled again, and
 * describe renders the equation as text.
 */
package app.ui;

import app.ui.an;

public class SolverRow implements an.a
{
    /**
     * The variable this row is solved for; null means the left side reads as 0.
     */
    Variable constant = null;
    float constantValue = 0;
    boolean isNegative = false;
    /**
     * Set by setConstant, and by removeVariable once the row has no variables left.
     */
    boolean isResolved = false;
    public final VariableRow variables;

    public SolverRow(ObjectPool pool) {
        variables = new VariableRow(this, pool);
    }

    boolean isFeasible()
    {
        // A row counts as feasible only once it has a constant variable, and then only if its
        // value is non-negative, unless that variable is UNRESTRICTED.
        return constant != null && (constant.varType == Variable.VarType.UNRESTRICTED || !(constantValue < 0));
    }

    @Override
    public String toString()
    {
        return describe();
    }

    /**
     * Terms with a null variable or a zero coefficient are skipped, and a coefficient of 1 prints
     * without a number. For example, no constant, constantValue 0 and terms {a:1, b:-2} give "0 =
     * a - 2.0 b".
     */
    String describe()
    {
        String s = "";
        if (this.constant == null) {
            s += "" + "0";
        } else {
            s += "" + constant;
        }
        s += " = ";
        boolean addedVariable = false;
        if (constantValue != 0) {
            s += constantValue;
            addedVariable = true;
        }
        int count = variables.size;
        for (int i = 0; i < count; i++) {
            Variable v = variables.getVariable(i);
            if (v == null) {
                continue;
            }
            float amount = variables.getValueAt(i);
            if (amount == 0) {
                continue;
            }
            String name = v.toString();
            if (!addedVariable) {
                if (amount < 0) {
                    s += "- ";
                    amount *= -1;
                }
            } else if (amount > 0) {
                s += " + ";
            } else {
                s += " - ";
                amount *= -1;
            }
            if (amount == 1) {
                s += name;
            } else {
                s += amount + " " + name;
            }
            addedVariable = true;
        }
        // A row with neither a non-zero constantValue nor any printed term shows "0.0" on the
        // right side.
        if (!addedVariable) {
            s += "0.0";
        }

        return s;
    }

    public void reset()
    {
        constant = null;
        variables.clear();
        constantValue = 0;
        // isNegative is left as it was.
        isResolved = false;
    }

    boolean containsVariable(Variable v)
    {
        return variables.containsVariable(v);
    }

    /**
     * Also copies the value into the variable's strength field and marks the row resolved;
     * variables are left untouched.
     */
    SolverRow setConstant(Variable nv, int value)
    {
        constant = nv;
        constantValue = value;
        nv.strength = value;
        isResolved = true;
        return this;
    }

    /**
     * Encodes nv = value with a non-negative constantValue. Value 5 gives 0 = 5 - nv, and value -3
     * gives 0 = 3 + nv; the constant field stays unset.
     */
    public SolverRow addSingleVariable(Variable nv, int value)
    {
        if (value < 0)
        {
            constantValue = value * -1;
            variables.addVariable(nv, 1);
        }
        else
        {
            constantValue = value;
            variables.addVariable(nv, -1);
        }
        return this;
    }

    SolverRow addVariable(Variable v, int value)
    {
        variables.addVariable(v, value);
        return this;
    }

    /**
     * Builds A = B + fconstant while keeping constantValue non-negative by flipping the signs. For
     * example, fconstant -4 gives constantValue 4 with A at +1 and B at -1, so A = B - 4. A
     * fconstant of 0 leaves constantValue as it was.
     */
    public SolverRow initTwoVarRow(Variable varA, Variable varB, int fconstant) {
        boolean negative = false;
        if (fconstant != 0) {
            if (fconstant < 0) {
                fconstant *= -1;
                negative = true;
            }

            constantValue = fconstant;
        }
        if (!negative)
        {
            variables.addVariable(varA, -1);
            variables.addVariable(varB, 1);
        }
        else
        {
            variables.addVariable(varA, 1);
            variables.addVariable(varB, -1);
        }
        return this;
    }

    /**
     * Builds A = B + C + fconstant; a negative fconstant flips every sign so constantValue stays
     * |fconstant|.
     */
    public SolverRow initThreeVarRow(Variable varA, Variable varB, Variable varC, int fconstant)
    {
        boolean negative = false;
        if (fconstant != 0) {
            if (fconstant < 0) {
                fconstant *= -1;
                negative = true;
            }
            constantValue = fconstant;
        }
        if (!negative)
        {
            variables.addVariable(varA, -1);
            variables.addVariable(varB, 1);
            variables.addVariable(varC, 1);
        }
        else
        {
            variables.addVariable(varA, 1);
            variables.addVariable(varB, -1);
            variables.addVariable(varC, -1);
        }
        return this;
    }

    /**
     * Same as initThreeVarRow except that C is subtracted: A = B - C + fconstant.
     */
    public SolverRow initThreeVarRowNegated(Variable varA, Variable varB, Variable varC, int fconstant) {
        boolean negative = false;
        if (fconstant != 0) {
            if (fconstant < 0) {
                fconstant *= -1;
                negative = true;
            }

            constantValue = fconstant;
        }
        if (!negative) {
            variables.addVariable(varA, -1);
            variables.addVariable(varB, 1);
            variables.addVariable(varC, -1);
        } else {
            variables.addVariable(varA, 1);
            variables.addVariable(varB, -1);
            variables.addVariable(varC, 1);
        }
        return this;
    }

    /**
     * Makes v2 - v3 equal ratio·(v4 - ratioVariable), where ratio is a/b because dividing both by
     * v1 cancels. For example, a=2, b=4 and v1=10 give 0.2/0.4 = 0.5. When a is 0 only v2 = v3
     * remains, when b is 0 only v4 = ratioVariable remains, and when v1 is 0 or a equals b the
     * ratio is taken as 1.
     */
    public SolverRow initRatioRow(float a, float v1, float b, Variable v2, Variable v3, Variable v4,
                                  Variable ratioVariable)
    {
        constantValue = 0;
        if (v1 != 0 && a != b)
        {
            if (a == 0)
            {
                variables.addVariable(v2, 1);
                variables.addVariable(v3, -1);
            }
            else if (b == 0)
            {
                variables.addVariable(v4, 1);
                variables.addVariable(ratioVariable, -1);
            }
            else
            {
                float ratio = (a / v1) / (b / v1);
                variables.addVariable(v2, 1);
                variables.addVariable(v3, -1);
                variables.addVariable(ratioVariable, ratio);
                variables.addVariable(v4, -ratio);
            }
        }
        else
        {
            variables.addVariable(v2, 1);
            variables.addVariable(v3, -1);
            variables.addVariable(ratioVariable, 1);
            variables.addVariable(v4, -1);
        }
        return this;
    }

    /**
     * With a1 equal to a2 this makes a1 the midpoint of v1 and v2 and ignores the paddings.
     * Otherwise ratio1 weights the gap v1 - a1 by (1 - ratio1) and the gap v2 - a2 by ratio1; a
     * ratio of 0 or less pins v1 = a1 + layoutStartPadding, and 1 or more pins v2 = a2 -
     * layoutEndPadding. For example, ratio 0.25 with paddings 8 and 4 gives coefficients 0.75,
     * -0.75, -0.25, 0.25 and constantValue -6 + 1 = -5.
     */
    SolverRow initBoundedRow(Variable v1, Variable a1, int layoutStartPadding, float ratio1,
                             Variable a2, Variable v2, int layoutEndPadding)
    {
        if (a1 == a2)
        {
            variables.addVariable(v1, 1);
            variables.addVariable(v2, 1);
            variables.addVariable(a1, -2);
        }
        else
        {
            if (ratio1 == 0.5f)
            {
                variables.addVariable(v1, 1);
                variables.addVariable(a1, -1);
                variables.addVariable(a2, -1);
                variables.addVariable(v2, 1);
                if (layoutStartPadding > 0 || layoutEndPadding > 0)
                {
                    // With both paddings at 0 or less, constantValue keeps its previous value.
                    constantValue = -layoutStartPadding + layoutEndPadding;
                }
            }
            else if (ratio1 <= 0f)
            {
                variables.addVariable(v1, -1);
                variables.addVariable(a1, 1);
                constantValue = layoutStartPadding;
            }
            else if (ratio1 >= 1.0f)
            {
                variables.addVariable(a2, -1);
                variables.addVariable(v2, 1);
                constantValue = layoutEndPadding;
            }
            else
            {
                variables.addVariable(v1, (1 - ratio1) * 1);
                variables.addVariable(a1, (1 - ratio1) * -1);
                variables.addVariable(a2, -1 * ratio1);
                variables.addVariable(v2, 1 * ratio1);
                if (layoutStartPadding > 0 || layoutEndPadding > 0)
                {
                    constantValue = (-1 * layoutStartPadding * (1 - ratio1))
                            + (layoutEndPadding * ratio1);
                }
            }
        }
        return this;
    }

    // Adds the "ep" and "em" error variables of the given index with opposite signs.
    public SolverRow initErrorRow(an linearSystem, int index)
    {
        variables.addVariable(linearSystem.a(index, "ep"), 1f);
        variables.addVariable(linearSystem.a(index, "em"), -1f);
        return this;
    }

    /**
     * Makes valueVar the blend (1 - bias)·pivotVariable + bias·sourceVariable; bias 0.25, for
     * example, gives 0.75 and 0.25.
     */
    SolverRow initPivotRow(Variable valueVar, Variable pivotVariable,
                                                 Variable sourceVariable, float bias)
    {
        this.variables.addVariable(valueVar, -1);
        this.variables.addVariable(pivotVariable, 1 - bias);
        this.variables.addVariable(sourceVariable, bias);
        return this;
    }

    /**
     * Encodes A = B + multiplier·(C - D).
     */
    public SolverRow initFourVarRow(Variable variableA, Variable variableB, Variable variableC, Variable variableD, float multiplier)
    {
        this.variables.addVariable(variableA, -1);
        this.variables.addVariable(variableB, 1);
        this.variables.addVariable(variableC, multiplier);
        this.variables.addVariable(variableD, -multiplier);
        return this;
    }

    /**
     * Makes the midpoint of end and right exceed the midpoint of left and start by width.
     */
    public SolverRow initScaledRow(Variable left, Variable start, Variable end, Variable right, float width)
    {
        this.variables.addVariable(end, 0.5f);
        this.variables.addVariable(right, 0.5f);
        this.variables.addVariable(left, -0.5f);
        this.variables.addVariable(start, -0.5f);
        this.constantValue = -width;
        return this;
    }

    /**
     * Negating every term together with constantValue leaves the equation unchanged; for example,
     * -3 + x becomes 3 - x.
     */
    void makeConstantNonNegative()
    {
        if (constantValue < 0)
        {
            constantValue *= -1;
            variables.negate();
        }
    }

    /**
     * Returns true when the VariableRow offers no pivot, and false after pivoting on the one it
     * picks.
     */
    boolean removeVariable(an linearSystem)
    {
        Variable pickedPivot = variables.pickPivot(linearSystem);
        boolean result;
        if (pickedPivot == null) {
            result = true;
        } else {
            pivot(pickedPivot);
            result = false;
        }

        if (variables.size == 0) {
            isResolved = true;
        }
        return result;
    }

    Variable pickPivot(Variable input)
    {
        return variables.findLeavingVariable(null, input);
    }

    /**
     * The old constant is moved into the terms at -1 before the new variable is isolated. Dividing
     * by minus v's removed coefficient then solves for v; for example, x = 4 + 2y pivoted on y
     * gives y = -2 + 0.5x. When that divisor is exactly 1 the division is skipped.
     */
    void pivot(Variable v)
    {
        if (constant != null)
        {
            variables.addVariable(constant, -1);
            constant = null;
        }
        float amount = variables.removeVariable(v, true) * -1;
        constant = v;
        if (amount == 1) {
            return;
        }
        constantValue /= amount;
        variables.divideRow(amount);
    }

    public boolean isEmpty() {
        return constant == null
                && constantValue == 0
                && variables.size == 0;
    }

    @Override
    public Variable a(an system, boolean[] exclusiveVariables)
    {
        return variables.findLeavingVariable(exclusiveVariables, null);
    }

    @Override
    public void f()
    {
        // Unlike reset, this leaves isResolved unchanged.
        variables.clear();
        constant = null;
        constantValue = 0;
    }

    @Override
    public void a(an.a row)
    {
        // Only SolverRow sources are taken and any other implementation is ignored. The terms are
        // rebuilt through updateVariable after clearing, the constant is cleared, and
        // constantValue is kept.
        if (row instanceof SolverRow)
        {
            SolverRow copiedRow = (SolverRow) row;
            constant = null;
            variables.clear();
            for (int i = 0; i < copiedRow.variables.size; i++)
            {
                Variable v = copiedRow.variables.getVariable(i);
                float amount = copiedRow.variables.getValueAt(i);
                variables.updateVariable(v, amount, true);
            }
        }
    }

    // The coefficient grows by a factor of 1000 per level of the variable.
    @Override
    public void d(Variable variable)
    {
        // A refCount outside 1 to 5 falls back to 1, and 10^12 is not exact as a float, so that
        // coefficient is rounded slightly.
        float amount = 1;
        if (variable.refCount == 1)
        {
            amount = 1;
        }
        else if (variable.refCount == 2)
        {
            amount = 1000;
        }
        else if (variable.refCount == 3)
        {
            amount = 1000000;
        }
        else if (variable.refCount == 4)
        {
            amount = 1000000000;
        }
        else if (variable.refCount == 5)
        {
            amount = 1000000000000L;
        }
        variables.addVariable(variable, amount);
    }

    @Override
    public Variable g()
    {
        return constant;
    }
}
