/*
 * Java view of a native command buffer, addressed only by its numeric id: every getter and setter
 * passes the id and a parameter key's byte code to a static native call. Struct parameters and
 * list elements come back as ids of their own and are wrapped in new BCommandNativeImpl objects.
 * close() frees the buffer and zeroes the id, after which isValid() is false; reset() and close()
 * skip the native call for id 0, while the getters and setters pass whatever id is held.
 */
package com.ixnevan.teamviewerlib.bcommands;

import java.util.ArrayList;
import java.util.List;

import app.ui.BCommand;
import app.ui.ByteArrayValue;
import app.ui.CommandType;
import app.ui.EmptyValue;
import app.ui.FloatValue;
import app.ui.IntValue;
import app.ui.ListValue;
import app.ui.LongValue;
import app.ui.ParameterKey;
import app.ui.StringValue;
import app.ui.StructValue;
import app.ui.ValueHolder;

/**
 * A command buffer held by the native core, addressed by its id. Parameters are read and written
 * through the id; close() frees the buffer.
 */
public class BCommandNativeImpl implements BCommand {

    /** Parameter types the core reports for getValue. */
    private static final int TYPE_NONE = 0;
    /**
     * Codes from jniGetParamType that getValue maps to value classes; any other code, like
     * TYPE_NONE, gives an EmptyValue.
     */
    private static final int TYPE_INT = 1;
    private static final int TYPE_LONG = 2;
    private static final int TYPE_FLOAT = 3;
    private static final int TYPE_STRING = 4;
    private static final int TYPE_BYTES = 5;

    /**
     * Zero means no buffer: isValid() tests for it and close() sets it.
     */
    private long id;

    public BCommandNativeImpl(long id) {
        this.id = id;
    }

    /**
     * Creates a new, empty command of the type and sub-command.
     */
    public BCommandNativeImpl(CommandType type, byte subCommandCode) {
        // The command type's code and the sub-command byte go to jniCreate, and the returned id is
        // kept as is; if it is 0, isValid() reports false.
        this(jniCreate(type.getCode(), subCommandCode));
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public boolean isValid() {
        return id != 0;
    }

    @Override
    public CommandType getCommandType() {
        // The byte reported by the core is mapped back through CommandType.fromCode.
        return CommandType.fromCode(jniGetCommandType(id));
    }

    public byte getSubCommandCode() {
        return jniGetSubCommandType(id);
    }

    /**
     * Null when the parameter is absent.
     */
    @Override
    public ByteArrayValue getBytes(final ParameterKey property) {
        // Only a null from the native call counts as absent; an empty array still gives a
        // ByteArrayValue.
        byte[] value = jniGetBytes(id, property.getCode());
        return value != null ? new ByteArrayValue(value) : null;
    }

    /**
     * Null when the parameter is absent.
     */
    @Override
    public StringValue getString(final ParameterKey property) {
        String value = jniGetString(id, property.getCode());
        return value != null ? new StringValue(value) : null;
    }

    /**
     * The parameter as the type it is stored with; EmptyValue when it is absent.
     */
    @Override
    public ValueHolder getValue(final ParameterKey property) {
        final byte key = property.getCode();
        // The stored type is asked first so that only the matching typed read is made; for
        // example, code 2 reads through jniGetLong and gives a LongValue.
        switch (jniGetParamType(id, key)) {
            case TYPE_INT:
                return new IntValue(jniGetInt(id, key));
            case TYPE_LONG:
                return new LongValue(jniGetLong(id, key));
            case TYPE_FLOAT:
                return new FloatValue(jniGetFloat(id, key));
            case TYPE_STRING:
                // Unlike getString, the result is wrapped here without a null check.
                return new StringValue(jniGetString(id, key));
            case TYPE_BYTES:
                return new ByteArrayValue(jniGetBytes(id, key));
            case TYPE_NONE:
            default:
                return new EmptyValue();
        }
    }

    @Override
    public ListValue getList(final ParameterKey property) {
        final byte key = property.getCode();
        // Elements are read by index from 0 to size - 1, each as a struct id, so a size of 3 gives
        // three StructValue objects over three new views, and 0 gives an empty ListValue; a
        // negative size makes the ArrayList constructor throw.
        final int size = jniGetListSize(id, key);
        List<StructValue> elements = new ArrayList<>(size);
        for (int index = 0; index < size; index++) {
            elements.add(new StructValue(new BCommandNativeImpl(jniGetListElement(id, key, index))));
        }
        return new ListValue(elements);
    }

    /**
     * Null when the parameter is absent.
     */
    @Override
    public StructValue getStruct(final ParameterKey property) {
        // A struct id of 0 stands for an absent parameter.
        long structId = jniGetStruct(id, property.getCode());
        return structId != 0 ? new StructValue(new BCommandNativeImpl(structId)) : null;
    }

    @Override
    public void setValue(final ParameterKey property, boolean val) {
        // setValue writes a boolean and setIntValue an int; no setter here writes the other types
        // that getValue reads.
        jniSetBool(id, property.getCode(), val);
    }

    public void setIntValue(final ParameterKey property, int val) {
        jniSetInt(id, property.getCode(), val);
    }

    /**
     * Clears the parameters; the command stays usable.
     */
    @Override
    public void reset() {
        // A closed command has no buffer, so reset does nothing for id 0.
        if (id != 0) {
            jniReset(id);
        }
    }

    @Override
    public boolean isRetained() {
        // Returns false in every case.
        return false;
    }

    /**
     * Frees the native buffer; the command is invalid afterwards.
     */
    @Override
    public void close() {
        if (id != 0) {
            // Zeroing the id right after the release makes a second close(), or a later reset(),
            // skip the native call.
            jniRelease(id);
            id = 0;
        }
    }

    @Override
    public String toString() {
        // The command type is asked only for a live id; a closed command prints CC_Undefined
        // without a native call.
        return "BCommand id=" + id + " type=" + (id != 0 ? getCommandType() : CommandType.CC_Undefined);
    }

    /**
     * Static natives: the id argument selects the buffer, so one set of calls serves every
     * command.
     */
    private static native long jniCreate(byte commandType, byte subCommandType);

    private static native void jniRelease(long id);

    private static native void jniReset(long id);

    private static native byte jniGetCommandType(long id);

    private static native byte jniGetSubCommandType(long id);

    private static native int jniGetParamType(long id, byte key);

    private static native int jniGetInt(long id, byte key);

    private static native long jniGetLong(long id, byte key);

    private static native float jniGetFloat(long id, byte key);

    private static native String jniGetString(long id, byte key);

    private static native byte[] jniGetBytes(long id, byte key);

    private static native long jniGetStruct(long id, byte key);

    private static native int jniGetListSize(long id, byte key);

    private static native long jniGetListElement(long id, byte key, int index);

    private static native void jniSetBool(long id, byte key, boolean value);

    private static native void jniSetInt(long id, byte key, int value);
}
