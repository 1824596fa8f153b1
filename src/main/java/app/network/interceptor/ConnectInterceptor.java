package app.network.interceptor;

import e.B;
import e.I;
import e.N;
import e.a.c.g_2;

import java.io.IOException;

public final class ConnectInterceptor implements B {

  /**
   * Both casts require the chain to be a g_2; any other chain type throws ClassCastException.
   */
  @Override
  public N a(B.a_2 chain) throws IOException {
    // Rebuilds the current request and proceeds with the chain's existing stream allocation, codec and connection.
    I request = ((g_2) chain).f.c().a();
    g_2 realChain = (g_2) chain;

    return realChain.a(request, realChain.b_4, realChain.c, realChain.d);
  }
}
