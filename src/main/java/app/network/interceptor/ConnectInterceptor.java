package app.network.interceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;

public final class ConnectInterceptor implements Interceptor {

  /**
   * The cast requires the chain to be a RealInterceptorChain; any other chain type throws ClassCastException.
   */
  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    // Rebuilds the current request and proceeds with the chain's existing stream allocation, codec and connection.
    Request request = chain.request().newBuilder().build();
    RealInterceptorChain realChain = (RealInterceptorChain) chain;

    return realChain.proceed(request, realChain.streamAllocation(), realChain.httpStream(), (RealConnection) realChain.connection());
  }
}
