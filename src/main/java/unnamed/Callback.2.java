package unnamed;

/**
 * Receives the outcome of a retrofit2 Call, either a response or a thrown failure.
 */
public interface Callback<T> {
  
  void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response);
  
  void onFailure(retrofit2.Call<T> call, Throwable t);

}
