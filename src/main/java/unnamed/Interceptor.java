/*
 * Single-method hook that receives a chain and returns an HTTP response.
 */
package unnamed;

public interface Interceptor {
    HttpResponse intercept(InterceptorChain chain);
}
