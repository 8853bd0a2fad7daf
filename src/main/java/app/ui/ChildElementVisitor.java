/*
 * Runs the superclass applyStrength step, then lowers the variable's flags field by one.
 */
package app.ui;

public class ChildElementVisitor extends SolverRow {

    public ChildElementVisitor(ObjectPool objectPool) {
        super(objectPool);
    }

    @Override
    public void applyStrength(Variable variable) {
        super.applyStrength(variable);
        variable.flags--;
    }

}
