package de.telvilix.cookielibrary.cache;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Replacement for the library's cache: one entry per object id, made once by createEntry. An entry
 * that comes back null is not kept, so the next request makes it again.
 */
public abstract class Cache<K extends Cacheable, E extends ImageCacheEntry<K>> {
    private final Map<Integer, CompletableFuture<E>> entries = new ConcurrentHashMap<>();

    protected abstract CompletableFuture<E> createEntry(K key, String id);

    public CompletableFuture<E> cacheObject(K object, CacheReasons reason) {
        int id = object.getId();
        CompletableFuture<E> future = entries.computeIfAbsent(id, i -> createEntry(object, String.valueOf(i)));
        return future.thenApply(entry -> {
            if (entry == null) entries.remove(id, future);
            return entry;
        });
    }

    public CompletableFuture<List<E>> cacheAll(List<K> objects, CacheReasons reason) {
        List<CompletableFuture<E>> futures = objects.stream().map(o -> cacheObject(o, reason)).toList();
        return CompletableFuture.allOf(futures.toArray(CompletableFuture[]::new))
                .thenApply(v -> futures.stream().map(CompletableFuture::join).toList());
    }

    public boolean isCached(int id) {
        CompletableFuture<E> entry = entries.get(id);
        return entry != null && entry.isDone() && entry.join() != null;
    }

    public boolean isCached(K object) {
        return isCached(object.getId());
    }

    /**
     * The cached object, or null when it is not cached.
     */
    public Cacheable getObject(int id) {
        return isCached(id) ? entries.get(id).join().getKey() : null;
    }

    public void uncache(int id) {
        entries.remove(id);
    }
}
