/*
 * Holds the dependencies shared by sessions and builds a new Session on each request. Every
 * session receives the same application context, name, pool and memory cache.
 */
package unnamed;

import android.content.Context;

public final class SessionFactory {
   public final Context appContext;
   public final MemoryCache memoryCache;
   public final String name;
   public final Pool pool;

   public SessionFactory(Context context, Pool pool, MemoryCache memoryCache, String name) {
      // Keeps the application context instead of the one passed in, so sessions do not hold on to
      // a shorter-lived context such as an activity.
      this.appContext = context.getApplicationContext();
      this.pool = pool;
      this.memoryCache = memoryCache;
      this.name = name;
   }

   public final Session createSession(SessionInput input, SessionCallback callback) {
      return new Session(this.appContext, this.name, input, callback, this.pool, this.memoryCache);
   }
}
