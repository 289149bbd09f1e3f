/*
 * Keeps one slot per input future. setItem fills a slot by index as each result arrives, and
 * complete turns the slots into an unmodifiable list in input order. cancelTask drops both the
 * futures and the slots, so later setItem and complete calls do nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Collects the results of a group of futures into an unmodifiable list.
 */
public abstract class ListFuture<V, C> extends MultiFuture<V, C> {
  public List<ValueHolder<V>> pending;

  public ListFuture(ReadOnlyCollection<? extends AsyncResult<? extends V>> fires,
                    boolean allMustSucceed) {
    super(fires, allMustSucceed, true);
    List<ValueHolder<V>> list;
    if (fires.isEmpty()) {
      list = FutureBundle.emptyList();
    } else {
      int size = fires.size();
      CoreUtil.checkSize(size, "initialArraySize");
      list = new ArrayList<>(size);
    }
    // The list is filled with nulls first so that set(index) works in any order. Example: 3
    // futures give [null, null, null], and setItem(1, x) makes it [null, holder(x), null].
    for (int i = 0; i < fires.size(); i++) {
      list.add(null);
    }
    pending = list;
  }

  @Override
  public final void setItem(int index, V resultValue) {
    List<ValueHolder<V>> localPending = pending;
    // A null list means the task was already cancelled, so the late result is ignored.
    if (localPending != null) {
      localPending.set(index, new ValueHolder<>(resultValue));
    }
  }

  @Override
  public final void complete() {
    List<ValueHolder<V>> list = pending;
    if (list != null) {
      CombinedListFuture self = (CombinedListFuture) this;
      List values = ListFactory.withCapacity(list.size());
      for (ValueHolder<V> holder : list) {
        // A slot that never received a result stays a null holder and becomes null in the output,
        // the same as a stored null value.
        values.add(holder != null ? holder.value : null);
      }
      setCombinedResult((C) Collections.unmodifiableList(values));
    }
  }

  @Override
  public final void cancelTask(MultiFuture.ReleaseReason reason) {
    if (reason == null) {
      throw new NullPointerException();
    }

    futures = null;

    pending = null;
  }
}
