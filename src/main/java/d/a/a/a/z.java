/*
 * A ThreadFactory that gets each thread from the default factory and renames it
 * PlayBillingLibrary-N, with N taken from a counter that starts at 1. The first thread is
 * therefore PlayBillingLibrary-1 and the next PlayBillingLibrary-2.
 */
package d.a.a.a;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class z implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = a.newThread(runnable);
        // getAndIncrement gives each thread a distinct number even when threads are created at the
        // same time.
        int i = b.getAndIncrement();
        StringBuilder sb = new StringBuilder(30);
        sb.append("PlayBillingLibrary-");
        sb.append(i);
        newThread.setName(sb.toString());
        return newThread;
    }

    public z(c_2 client) {
    }

    public final AtomicInteger b = new AtomicInteger(1);
    public final ThreadFactory a = Executors.defaultThreadFactory();
}
