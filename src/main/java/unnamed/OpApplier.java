/*
 * Records tree edits as a compact operation log and later replays them onto a NodeApplier. Each
 * recording method pushes an opcode and any int operands onto ops, and any object operands onto
 * objects. applyChanges reads both stacks in that same order, calls the matching receiver method
 * and then empties them. If replay fails, the error is rethrown as an OpApplyException that
 * carries both stacks, the values current at each clear, and the position of the failing
 * operation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.lang.invoke.VarHandle;

public final class OpApplier implements Measurer {

  /**
   * Opcodes are 0 up, 1 append, 2 remove, 3 move, 4 down, 5 insert, 6 update, 7 call and 8 clear,
   * and each opcode is followed by its int operands.
   */
  public RangeStack ops;
  public ObjectStack objects;
  public Object current;

  @Override
  public final void appendValue(Object node) {
    ops.push(1);
    objects.push(node);
  }

  @Override
  public final void clear() {
    ops.push(8);
  }

  @Override
  public final Object getCurrent() {
    return current;
  }

  @Override
  public final void insertValue(int index, Object instance) {
    ops.push(5);
    ops.push(index);
    objects.push(instance);
  }

  @Override
  public final void moveNode(int from, int to, int count) {
    // For example, moveNode(2, 5, 1) pushes 3, 2, 5, 1, and replay reads opcode 3 and then 2, 5
    // and 1 in that order.
    ops.push(3);
    ops.push(from);
    ops.push(to);
    ops.push(count);
  }

  @Override
  public final void recordCall(Function2 block, Object context) {
    ops.push(7);
    objects.push(block);
    objects.push(context);
  }

  @Override
  public final void recordUp() {
    ops.push(0);
  }

  @Override
  public final void removeRange(int index, int count) {
    ops.push(2);
    ops.push(index);
    ops.push(count);
  }

  @Override
  public final void updateValue(int index, Object instance) {
    ops.push(6);
    ops.push(index);
    objects.push(instance);
  }

  public final void applyChanges(NodeApplier receiver, ChangeContext labelRef) {
    int steps = this.ops.size;
    ObjectStack values = this.objects;
    // Collects the receiver's current value at each clear operation so the exception can report
    // it.
    ObjectStack trail = new ObjectStack();
    int i = 0;
    int opi = 0;
    try {
      while (opi < steps) {
        RangeStack ops = this.ops;
        int op = ops.get(opi++);
        // Each operand read advances opi first, so a failure reports the position last read
        switch (op) {
          case 0 -> {
            receiver.recordUp();
          }
          case 1 -> {
            receiver.appendValue(values.get(i));
            i++;
          }
          case 2 -> {
            receiver.removeRange(ops.get(opi++), ops.get(opi++));
          }
          case 3 -> {
            receiver.moveNode(ops.get(opi++), ops.get(opi++), ops.get(opi++));
          }
          case 4 -> {
            receiver.recordDown();
          }
          case 5 -> {
            receiver.insertValue(ops.get(opi++), values.get(i));
            i++;
          }
          case 6 -> {
            receiver.updateValue(ops.get(opi++), values.get(i));
            i++;
          }
          case 7 -> {
            var _value = values.get(i++);
            _value.getClass();
            kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(_value, 2);
            var _context = values.get(i++);
            receiver.recordCall((Function2) _value, _context);
          }
          case 8 -> {
            var _value = receiver.current;
            // The current node is stopped only if it is a Controllable listed in
            // labelRef.controlSet, and this happens before it is cleared.
            if (_value instanceof Controllable controllable && labelRef.controlSet.contains(controllable)) {
              controllable.stop();
            }

            trail.push(_value);
            receiver.clear();
          }
        }
      }
      // i counts the object operands consumed; a mismatch is reported, but the logs are still
      // reset.
      if (i != values.size) {
        Diagnostics.report("Applier operation size mismatch");
      }
      // Both logs are emptied only on success; on failure they are handed to the exception
      // unchanged.
      values.clear();
      ops.size = 0;
    } catch (Exception e) {
      var exception = new OpApplyException(e);
      exception.objects = values;
      exception.recorded = trail;
      exception.ops = ops;
      exception.opIndex = opi - 1;
      VarHandle.storeStoreFence();
      throw exception;
    } finally {
      // receiver.end runs whether replay succeeds or throws.
      receiver.end();
    }
  }
}
