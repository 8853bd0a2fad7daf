/*
 * Holds the coefficients of one SolverRow as entries spread over three parallel arrays: variable
 * index, coefficient and next-slot link. New entries take the slot after tail while the arrays
 * fill up. After that, slots marked -1 are reused by scanning, and all three arrays double
 * together when none is free. Insertions and removals also update the Variable's flags count and
 * its row membership through addRow and removeRow. pool.indexedVariables maps stored indices back
 * to Variable objects. The other methods walk the list from head for the solver's row operations:
 * scaling, pivot and leaving-variable choice, and substitution of other rows.
 */
package app.ui;

import java.util.Arrays;

/**
 * Sparse row of coefficients, kept as a linked list ordered by variable index on top of parallel arrays.
 */
public class VariableRow {
    /**
     * Maps stored variable indices back to Variable objects during walks.
     */
    private final ObjectPool pool;
    /**
     * Number of linked entries; every walk stops after this many steps.
     */
    int size = 0;
    /**
     * Length of all three arrays; starts at 8 and doubles on growth.
     */
    private int capacity = 8;
    private Variable cachedVariable = null;
    private int[] variableIds = new int[capacity];
    private int[] nextIndices = new int[capacity];
    private float[] coefficients = new float[capacity];
    /**
     * Slot of the first entry, or -1 when the list is empty.
     */
    private int head = -1;
    /**
     * Last slot filled in sequence while full is false. Once the arrays are full, it points at the
     * most recently freed slot.
     */
    private int tail = -1;
    /**
     * Set when tail or size reaches the array length; insertions then look for freed slots instead
     * of appending.
     */
    private boolean full = false;
    /**
     * Passed to addRow and removeRow so each Variable tracks the rows that contain it.
     */
    private final SolverRow owner;

    VariableRow(SolverRow owner, ObjectPool pool) {
        this.owner = owner;
        this.pool = pool;
    }

    /**
     * Sets, rather than adds to, the variable's coefficient. A zero value removes the entry, an
     * existing entry is overwritten without changing flags, and a new entry is linked in after the
     * last entry with a smaller index.
     */
    public final void addVariable(Variable variable, float value) {
        if (value == 0) {
            removeVariable(variable, true);
            return;
        }

        // Empty list: the entry goes into slot 0 and becomes head.
        if (head == -1) {
            head = 0;
            coefficients[head] = value;
            variableIds[head] = variable.index;
            nextIndices[head] = -1;
            variable.flags++;
            variable.addRow(owner);
            size++;

            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }

        int currentId = head;

        int counter = 0;
        int previousId = -1;
        while (currentId != -1 && counter < size) {
            if (variableIds[currentId] == variable.index) {
                coefficients[currentId] = value;
                return;
            }
            // With the list in ascending order, previousId ends on the last smaller index, which
            // is the insertion point.
            if (variableIds[currentId] < variable.index) {
                previousId = currentId;
            }

            currentId = nextIndices[currentId];
            counter++;
        }

        // Normally the slot after tail. When full, it is the freed slot in tail if that slot is
        // marked -1; otherwise the value is out of range, which triggers the scan below.
        int newId = tail + 1;
        if (full) {
            if (variableIds[tail] == -1) {
                newId = tail;
            } else {
                newId = variableIds.length;
            }
        }
        // Looks for any slot marked -1 while the count shows room is left.
        if (newId >= variableIds.length && size < variableIds.length) {
            for (int i = 0; i < variableIds.length; i++) {
                if (variableIds[i] == -1) {
                    newId = i;
                    break;
                }
            }
        }

        // No free slot: all three arrays double together, and the entry takes the first new slot.
        // For example, with length 8 it takes slot 8 and the arrays become 16 long.
        if (newId >= variableIds.length) {
            newId = variableIds.length;
            capacity *= 2;
            full = false;
            tail = newId - 1;
            coefficients = Arrays.copyOf(coefficients, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }


        variableIds[newId] = variable.index;
        coefficients[newId] = value;

        // Example with capacity 8 and indices inserted as 5, 2, 7: 5 goes to slot 0; 2 goes to
        // slot 1 and becomes head, linked to slot 0; 7 goes to slot 2, linked after slot 0. List
        // order is 2, 5, 7.
        if (previousId != -1) {
            nextIndices[newId] = nextIndices[previousId];
            nextIndices[previousId] = newId;
        } else {
            nextIndices[newId] = head;
            head = newId;
        }

        // Here flags counts the rows holding the variable: it goes up by one per insertion and
        // down by one per removal.
        variable.flags++;
        variable.addRow(owner);
        size++;

        if (!full) {
            tail++;
        }
        if (size >= variableIds.length) {
            full = true;
        }
        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }

    /**
     * Adds value to the stored coefficient. A zero value changes nothing, and a missing variable
     * is inserted with value. If the sum is exactly 0, the entry is unlinked: a stored 2 updated
     * by -2 leaves the list, flags drops by one and size shrinks. removeFromTable decides whether
     * the variable also forgets this row.
     */
    final void updateVariable(Variable variable, float value, boolean removeFromTable) {
        if (value == 0) {
            return;
        }

        if (head == -1) {
            head = 0;
            coefficients[head] = value;
            variableIds[head] = variable.index;
            nextIndices[head] = -1;
            variable.flags++;
            variable.addRow(owner);
            size++;

            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }

        int currentId = head;

        int counter = 0;
        int previousId = -1;


        while (currentId != -1 && counter < size) {
            if (variableIds[currentId] == variable.index) {
                coefficients[currentId] += value;
                if (coefficients[currentId] == 0) {
                    if (currentId == head) {
                        head = nextIndices[currentId];
                    } else {
                        nextIndices[previousId] = nextIndices[currentId];
                    }
                    if (removeFromTable) {
                        variable.removeRow(owner);
                    }

                    if (full) {
                        tail = currentId;
                    }

                    variable.flags--;
                    size--;
                }

                return;
            }

            if (variableIds[currentId] < variable.index) {
                previousId = currentId;
            }

            currentId = nextIndices[currentId];
            counter++;
        }


        int newId = tail + 1;
        if (full) {
            if (variableIds[tail] == -1) {
                newId = tail;
            } else {
                newId = variableIds.length;
            }
        }
        if (newId >= variableIds.length && size < variableIds.length) {
            for (int i = 0; i < variableIds.length; i++) {
                if (variableIds[i] == -1) {
                    newId = i;
                    break;
                }
            }
        }

        if (newId >= variableIds.length) {
            newId = variableIds.length;
            capacity *= 2;
            full = false;
            tail = newId - 1;
            coefficients = Arrays.copyOf(coefficients, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }

        variableIds[newId] = variable.index;
        coefficients[newId] = value;

        if (previousId != -1) {
            nextIndices[newId] = nextIndices[previousId];
            nextIndices[previousId] = newId;
        } else {
            nextIndices[newId] = head;
            head = newId;
        }

        variable.flags++;
        variable.addRow(owner);
        size++;

        if (!full) {
            tail++;
        }
        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }

    /**
     * Unlinks the variable and returns its coefficient, or 0 when it is absent or the list is
     * empty. The slot id becomes -1 for reuse, while the coefficient stays readable for the
     * return.
     */
    public final float removeVariable(Variable var, boolean removeFromTable) {
        if (cachedVariable == var) {
            cachedVariable = null;
        }

        if (head == -1) {
            return 0;
        }

        int currentId = head;
        int counter = 0;
        int previousId = -1;

        while (currentId != -1 && counter < size) {
            if (variableIds[currentId] == var.index) {
                // Unlinking the head moves head on; otherwise the predecessor's link skips this
                // slot.
                if (currentId == head) {
                    head = nextIndices[currentId];
                } else {
                    nextIndices[previousId] = nextIndices[currentId];
                }
                if (removeFromTable) {
                    var.removeRow(owner);
                }

                var.flags--;

                size--;
                variableIds[currentId] = -1;

                // With full arrays, the freed slot is kept in tail, which the next insertion
                // checks first.
                if (full) {
                    tail = currentId;
                }
                return coefficients[currentId];
            }

            previousId = currentId;
            currentId = nextIndices[currentId];
            counter++;
        }
        return 0;
    }

    /**
     * Detaches this row from every listed variable still present in the pool and empties the list;
     * the arrays keep their grown length.
     */
    public final void clear() {
        int currentId = head;
        int counter = 0;
        while (currentId != -1 && counter < size) {
            Variable variable = pool.indexedVariables[variableIds[currentId]];
            if (variable != null) {
                variable.removeRow(owner);
            }

            currentId = nextIndices[currentId];
            counter++;
        }
        head = -1;
        tail = -1;
        full = false;
        size = 0;
    }

    final boolean containsVariable(Variable variable) {
        if (head == -1) {
            return false;
        }

        int currentId = head;

        int counter = 0;
        while (currentId != -1 && counter < size) {
            if (variableIds[currentId] == variable.index) {
                return true;
            }

            currentId = nextIndices[currentId];
            counter++;
        }
        return false;
    }

    /**
     * Flips the sign of every listed coefficient in place.
     */
    void negate() {
        int currentId = head;
        int counter = 0;
        while (currentId != -1 && counter < size) {
            coefficients[currentId] *= -1;
            currentId = nextIndices[currentId];
            counter++;
        }
    }

    /**
     * Divides each listed coefficient in place; under float rules, a denominator of 0 gives
     * infinities or NaN.
     */
    void divideRow(float denominator) {
        int currentId = head;
        int counter = 0;
        while (currentId != -1 && counter < size) {
            coefficients[currentId] /= denominator;

            currentId = nextIndices[currentId];
            counter++;
        }
    }

    /**
     * A variable counts as single-use when flags shows it in at most one row.
     */
    private boolean isSingleUse(Variable variable, LinearSystem system) {
        return variable.flags <= 1;
    }

    /**
     * Chooses a pivot variable. Unrestricted variables with a nonzero coefficient of either sign
     * take priority. Other types qualify only with a negative coefficient, and only while no
     * unrestricted candidate has been seen. Returns null when nothing qualifies.
     */
    Variable pickPivot(LinearSystem system) {
        int currentId = head;
        int counter = 0;
        Variable pivotCandidate = null;
        float pivotCoefficient = 0;
        boolean pivotSingle = false;

        Variable restrictedPivotCandidate = null;
        float restrictedPivotCoefficient = 0;
        boolean restrictedPivotSingle = false;


        while (currentId != -1 && counter < size) {
            float coefficient = coefficients[currentId];
            Variable variable = pool.indexedVariables[variableIds[currentId]];
            // Coefficients within 0.001 of zero count as zero: they are stored as 0 and the
            // variable drops this row, though the entry stays linked.
            if (coefficient < 0) {
                if (coefficient > -0.001f) {
                    coefficients[currentId] = 0;
                    variable.removeRow(owner);
                    coefficient = 0;
                }
            } else {
                if (coefficient < 0.001f) {
                    coefficients[currentId] = 0;
                    variable.removeRow(owner);
                    coefficient = 0;
                }
            }
            if (coefficient != 0) {
                if (variable.varType == Variable.VarType.UNRESTRICTED) {
                    if (pivotCandidate == null) {
                        pivotSingle = isSingleUse(variable, system);
                    } else {
                        // A smaller coefficient always replaces the candidate; an equal or larger
                        // one replaces it only if it is single-use and the candidate is not.
                        // Example: 3 (flags 2) is taken, 5 (flags 1) wins as single-use, then 1
                        // (flags 2) wins as smaller, so 1 is chosen.
                        if (pivotCoefficient > coefficient) {
                            pivotSingle = isSingleUse(variable, system);
                        } else {
                            if (!pivotSingle && isSingleUse(variable, system)) {
                                pivotCoefficient = coefficient;
                                pivotCandidate = variable;
                                pivotSingle = true;
                            }

                            // The continue skips the shared assignment below, so the candidate
                            // changes only through the single-use swap.
                            currentId = nextIndices[currentId];
                            counter++;
                            continue;
                        }
                    }
                    pivotCoefficient = coefficient;
                    pivotCandidate = variable;
                } else {
                    // The same rule for other variable types, limited to negative coefficients.
                    if (pivotCandidate == null && coefficient < 0) {
                        if (restrictedPivotCandidate == null) {
                            restrictedPivotSingle = isSingleUse(variable, system);
                        } else {
                            if (restrictedPivotCoefficient > coefficient) {
                                restrictedPivotSingle = isSingleUse(variable, system);
                            } else {
                                if (!restrictedPivotSingle && isSingleUse(variable, system)) {
                                    restrictedPivotCoefficient = coefficient;
                                    restrictedPivotCandidate = variable;
                                    restrictedPivotSingle = true;
                                }

                                currentId = nextIndices[currentId];
                                counter++;
                                continue;
                            }
                        }
                        restrictedPivotCoefficient = coefficient;
                        restrictedPivotCandidate = variable;
                    }
                }


            }

            currentId = nextIndices[currentId];
            counter++;
        }

        // An unrestricted candidate always wins over a restricted one.
        if (pivotCandidate != null) {
            return pivotCandidate;
        }

        return restrictedPivotCandidate;
    }

    /**
     * Replaces each occurrence of row.constant with row's entries scaled by its coefficient, and
     * adds the scaled constant to solverRow. Example: coefficient 2 on that variable, with row
     * holding y at 1 and constantValue 3, yields 2 on y and adds 6 to solverRow.constantValue.
     */
    final void substitute(SolverRow solverRow, SolverRow row, boolean removeFromTable) {
        int currentId = head;
        while (true) {
            int counter = 0;
            boolean restart = false;
            while (currentId != -1 && counter < size) {
                if (variableIds[currentId] == row.constant.index) {
                    float coefficient = coefficients[currentId];
                    removeVariable(row.constant, removeFromTable);
                    VariableRow rowVariables = (VariableRow) row.variables;
                    int rowId = rowVariables.head;
                    int rowCounter = 0;
                    while (rowId != -1 && rowCounter < rowVariables.size) {
                        // updateVariable merges into existing terms, so a term already in this row
                        // is summed and is dropped if it cancels to 0.
                        updateVariable(pool.indexedVariables[rowVariables.variableIds[rowId]], rowVariables.coefficients[rowId] * coefficient, removeFromTable);
                        rowId = rowVariables.nextIndices[rowId];
                        rowCounter++;
                    }
                    solverRow.constantValue += row.constantValue * coefficient;
                    if (removeFromTable) {
                        row.constant.removeRow(solverRow);
                    }

                    // The list has changed under the walk, so scanning restarts from head; the
                    // loop ends on a pass with no occurrence.
                    restart = true;
                    break;
                }

                currentId = nextIndices[currentId];
                counter++;
            }

            if (restart) {
                currentId = head;
            } else {
                break;
            }
        }
    }

    /**
     * For each variable with tempIndex set, substitutes the pivotTable row at that index as
     * substitute does, always updating the tables. A resolved row contributes only its constant,
     * not its entries.
     */
    void substituteAll(SolverRow solverRow, SolverRow[] pivotTable) {
        int currentId = head;
        while (true) {
            int counter = 0;
            boolean restart = false;
            while (currentId != -1 && counter < size) {
                Variable variable = pool.indexedVariables[variableIds[currentId]];
                if (variable.tempIndex != -1) {
                    float coefficient = coefficients[currentId];
                    removeVariable(variable, true);
                    SolverRow row = pivotTable[variable.tempIndex];
                    if (!row.isResolved) {
                        VariableRow rowVariables = (VariableRow) row.variables;
                        int rowId = rowVariables.head;
                        int rowCounter = 0;
                        while (rowId != -1 && rowCounter < rowVariables.size) {
                            updateVariable(pool.indexedVariables[rowVariables.variableIds[rowId]], rowVariables.coefficients[rowId] * coefficient, true);
                            rowId = rowVariables.nextIndices[rowId];
                            rowCounter++;
                        }
                    }
                    solverRow.constantValue += row.constantValue * coefficient;
                    row.constant.removeRow(solverRow);

                    restart = true;
                    break;
                }

                currentId = nextIndices[currentId];
                counter++;
            }

            if (restart) {
                currentId = head;
            } else {
                break;
            }
        }
    }

    /**
     * Returns the slack or error variable with the most negative coefficient, skipping excludeVar
     * and any variable flagged in exclude, which is indexed by variable index and may be null.
     * Returns null when nothing qualifies. Example: -1 and -4 on slack variables picks the one at
     * -4.
     */
    Variable findLeavingVariable(boolean[] exclude, Variable excludeVar) {
        int currentId = head;
        int counter = 0;
        float minCoefficient = 0;
        Variable leavingVariable = null;
        while (currentId != -1 && counter < size) {
            if (coefficients[currentId] < 0) {
                Variable variable = pool.indexedVariables[variableIds[currentId]];
                if ((exclude == null || !exclude[variable.index]) && variable != excludeVar) {
                    if (variable.varType == Variable.VarType.SLACK
                            || variable.varType == Variable.VarType.ERROR) {
                        float coefficient = coefficients[currentId];
                        // The strict comparison keeps the earlier entry on ties.
                        if (coefficient < minCoefficient) {
                            minCoefficient = coefficient;
                            leavingVariable = variable;
                        }
                    }
                }
            }
            currentId = nextIndices[currentId];
            counter++;
        }
        return leavingVariable;
    }

    /**
     * Positional access in list order, not by variable index: index 0 is the head entry, and null
     * is returned past the end.
     */
    final Variable getVariable(int index) {
        int currentId = head;
        int counter = 0;
        while (currentId != -1 && counter < size) {
            if (counter == index) {
                return pool.indexedVariables[variableIds[currentId]];
            }

            currentId = nextIndices[currentId];
            counter++;
        }
        return null;
    }

    /**
     * The same positional walk as getVariable, returning 0 past the end.
     */
    final float getValueAt(int index) {
        int currentId = head;
        int counter = 0;
        while (currentId != -1 && counter < size) {
            if (counter == index) {
                return coefficients[currentId];
            }

            currentId = nextIndices[currentId];
            counter++;
        }
        return 0;
    }

    /**
     * Looks up by variable index and returns 0 when the variable is not listed.
     */
    public final float getCoefficient(Variable variable) {
        int currentId = head;
        int counter = 0;
        while (currentId != -1 && counter < size) {
            if (variableIds[currentId] == variable.index) {
                return coefficients[currentId];
            }

            currentId = nextIndices[currentId];
            counter++;
        }
        return 0;
    }

    @Override
    public String toString() {
        // Appends " -> coefficient : variable" per entry in list order.
        String result = "";
        int currentId = head;
        int counter = 0;
        while (currentId != -1 && counter < size) {
            result += " -> ";
            result += coefficients[currentId] + " : ";
            result += pool.indexedVariables[variableIds[currentId]];

            currentId = nextIndices[currentId];
            counter++;
        }

        return result;
    }
}
