/*
 * Wraps each native message handle through BCommandFactory and appends it to commandQueue, which
 * must be assigned before native code calls in.
 */
package com.ixnevan.teamviewerlib.network;

import java.util.Queue;

import common.BCommand;
import common.BCommandFactory;
import common.NativeCallback;

public class BCommandHandler
{
    public Queue<BCommand> commandQueue;

    @NativeCallback
    public void HandleBCommand(long message)
    {
        BCommand bd = BCommandFactory.create(message);
        commandQueue.offer(bd);
    }
}
