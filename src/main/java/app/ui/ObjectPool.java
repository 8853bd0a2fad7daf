/*
 * Holds two pools of capacity 256, for rows and variables, plus a 32-slot variable array.
 */
package app.ui;

/**
 * 对象池
 */
public class ObjectPool {
    //池容量
    Pools.Pool<SolverRow> rowPool = new Pools.SimplePool<>(256);
    Pools.Pool<Variable> variablePool = new Pools.SimplePool<>(256);

    //数组
    Variable[] variables = new Variable[32];
}
