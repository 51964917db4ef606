/*
 * Receives the outcome of one data fetch and routes it back into the SourceGenerator that started
 * it. Both callbacks first check that the generator's current loadData is the same request this
 * object was built with, so results from a replaced or cleared request are dropped. Successful
 * data is either stored for disk caching followed by a reschedule, or passed straight to the
 * generator's FetcherReadyCallback; failures go to that same callback.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EngineLoadCallback implements com.bumptech.glide.load.data.DataFetcher.DataCallback<Object> {

        public final ModelLoader.LoadData request;
        public final com.bumptech.glide.load.engine.SourceGenerator engine;

        public EngineLoadCallback(
                com.bumptech.glide.load.engine.SourceGenerator engine, ModelLoader.LoadData request) {
            this.engine = engine;
            this.request = request;
        }

        @Override
        public void onDataReady(@Nullable Object data) {
            com.bumptech.glide.load.engine.SourceGenerator engine = this.engine;
            ModelLoader.LoadData request = this.request;
            // Reference comparison, not equals: a late callback arriving after loadData was
            // replaced or set to null does nothing.
            boolean isCurrentRequest =
                    engine.loadData != null && engine.loadData == request;
            if (isCurrentRequest) {
                DiskCacheStrategy diskCacheStrategy = engine.helper.diskCacheStrategy;
                // Caching needs both non-null data and a strategy that accepts this fetcher's data
                // source; null data skips caching and is reported as ready.
                if (data != null && diskCacheStrategy.isDataCacheable(request.fetcher.getDataSource())) {
                    engine.dataToCache = data;
                    engine.cb.reschedule();
                } else {
                    com.bumptech.glide.load.engine.DataFetcherGenerator.FetcherReadyCallback job = engine.cb;
                    job.onDataFetcherReady(
                            request.sourceKey,
                            data,
                            request.fetcher,
                            request.fetcher.getDataSource(),
                            engine.originalKey);
                }
            }
        }

        @Override
        public void onLoadFailed(@NonNull Exception e) {
            com.bumptech.glide.load.engine.SourceGenerator engine = this.engine;
            ModelLoader.LoadData request = this.request;
            boolean isCurrentRequest =
                    engine.loadData != null && engine.loadData == request;
            if (isCurrentRequest) {
                com.bumptech.glide.load.engine.DataFetcherGenerator.FetcherReadyCallback job = engine.cb;
                job.onDataFetcherFailed(engine.originalKey, e, request.fetcher, request.fetcher.getDataSource());
            }
        }
    }
