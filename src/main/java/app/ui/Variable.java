/*
 * Holds a solver variable's type, indices, strength and flags, plus a growable list of the rows it
 * appears in. addRow and removeRow keep that list packed at the front with no duplicates, and
 * rowCount is its length. removeFromAll passes each listed row to substituteRow on that row's
 * variables, then empties the list.
 */
package app.ui;

import java.util.Arrays;

/**
 * A variable of the solver; keeps track of the rows it appears in.
 */
public class Variable {

	public static enum VarType {
		UNRESTRICTED, CONSTANT, SLACK, ERROR, UNKNOWN
	}

	private static int varCounter = 1;
	private static int versionCounter = 1;
	private static int rowCounter = 1;
	private static int tempCounter = 1;

	private static int errorCounter = 1;
	public int index = -1;
	int tempIndex = -1;
	public int refCount = 0;
	public float strength;

	float[] coefficients = new float[7];
	SolverRow rows[] = new SolverRow[8];
	int rowCount = 0;
	public int flags = 0;
	VarType varType;
	private String name;


	public Variable(final VarType type, final String suffix) {
		this.varType = type;
	}

	static void bumpVersion() {
		versionCounter++;
	}

	/**
	 * A row that is already listed, compared by identity, is skipped. When the array is full its
	 * length doubles, so the 8 slots become 16 before the ninth row is stored.
	 */
	public final void addRow(final SolverRow row) {
		for(int i = 0; i < rowCount; i++) {
			if(rows[i] == row) { // already a member of the list
				return;
			}
		}
		if(rowCount >= rows.length) {
			rows = Arrays.copyOf(rows, rows.length * 2);
		}
		rows[rowCount] = row;
		rowCount++;

	}

	public final void removeRow(final SolverRow row) {
		final int i = rowCount;
		for(int index = 0; index < i; index++) {
			// Later rows move one slot left to close the gap. With rowCount 3 and a match at slot
			// 0, the loop copies slots 1 and 2 down.
			if(rows[index] == row) { // this one needs to be removed
				for(int j = 0; j < i - index - 1; j++) {
					rows[index + j] = rows[index + j + 1];
				}

				rowCount--;
				return;
			}
		}
	}

	public final void removeFromAll(final SolverRow row) {
		final int i = rowCount;
		for(int j = 0; j < i; j++) {
			rows[j].variables.substituteRow(rows[j], row, false);
		}

		rowCount = 0;
	}

	// Reset anything that is not relevant anymore.
	public void reset() {
		name = null;
		varType = VarType.UNKNOWN;
		refCount = 0;
		index = -1;
		tempIndex = -1;
		strength = 0;
		rowCount = 0;
		flags = 0;
	}

	public void setType(final VarType newType, final String prefix) {
		varType = newType;
	}

	@Override
	public String toString() {
		return "" + name;
	}

}
