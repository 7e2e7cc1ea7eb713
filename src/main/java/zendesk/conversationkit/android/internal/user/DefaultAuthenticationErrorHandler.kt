/*
 * Runs a suspending request block and recovers from authentication failures: it refreshes expired
 * or rejected JWTs through the host's AuthenticationDelegate and retries, or it revokes the user.
 * executeWithAuthErrorHandling checks the stored user's JWT before running the block, sends a 401
 * into the retry loop and a 403 into re-authentication, and rethrows other API errors.
 * retryInvalidAuthentication and retrieveJWT share the retries counter and the isSuccessful flag,
 * and a mutex makes concurrent callers wait while one caller asks the delegate. Outcomes are also
 * posted to authenticationEvents.
 */
package zendesk.conversationkit.android.internal.user

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import unnamed.ApiException
import zendesk.conversationkit.android.AuthenticationDelegate
import zendesk.conversationkit.android.ConversationKit
import zendesk.conversationkit.android.ConversationKitResult
import zendesk.conversationkit.android.getOrThrow
import zendesk.conversationkit.android.internal.Effect
import zendesk.conversationkit.android.internal.exception.JwtIsExpiredException
import zendesk.conversationkit.android.internal.extension.isJwtExpired
import zendesk.conversationkit.android.internal.user.data.UserActionProcessorRepository
import zendesk.conversationkit.android.model.RestRetryPolicy
import zendesk.conversationkit.android.model.User
import zendesk.logger.Logger

@Suppress("TooGenericExceptionCaught")
internal class DefaultAuthenticationErrorHandler(
  private val userActionProcessorRepository: UserActionProcessorRepository,
  private val jwtDecoder: Jwt.Decoder = Jwt.Decoder(),
  private val restRetryPolicy: RestRetryPolicy
) : AuthenticationErrorHandler {

  /**
   * trySend on this buffered channel never suspends, so sending an event cannot block the request
   * path.
   */
  private val _authenticationEvents = Channel<AuthenticationErrorHandler.AuthenticationEvent>(Channel.BUFFERED)
  override val authenticationEvents: Channel<AuthenticationErrorHandler.AuthenticationEvent> = _authenticationEvents
  private var isSuccessful = false
  /**
   * Counts delegate attempts across calls and goes back to 0 only after the block succeeds inside
   * the retry loop.
   */
  internal var retries = 0

  private val mutex = Mutex()

  /**
   * Turns the delegate's callback into a suspend call that resumes with the JWT the delegate hands
   * back.
   */
  private suspend fun onInvalidAuthSuspend(authenticationDelegate: AuthenticationDelegate, error: Throwable) =
    suspendCancellableCoroutine { cont: CancellableContinuation<String> ->
      authenticationDelegate.onInvalidAuth(error) { jwt -> cont.resume(jwt) }
    }

  /**
   * A null JWT counts as not expired, and so does a token whose decoded value is null.
   */
  private fun isJwtExpired(jwt: String?): Boolean = jwt?.let {
    jwtDecoder.decode(jwt).getOrThrow()?.let { decodedJwt ->
      decodedJwt.isJwtExpired()
    }
  } ?: false

  override suspend fun executeWithAuthErrorHandling(
    block: suspend () -> Effect
  ): Effect {
    var value: Effect

    try {
      val currentUser = userActionProcessorRepository.getUser()

      // With maxRetries 3 and retries already at 3, the block runs even with an expired token, and
      // any 401 it raises is handled below.
      if (isJwtExpired(currentUser.jwt) && retries < restRetryPolicy.maxRetries) {
        isSuccessful = false
        value = retryInvalidAuthentication(JwtIsExpiredException(), block)
      } else {
        value = block()
      }
    } catch (apiException: ApiException) {
      value = when (apiException.statusCode) {
        401 -> retryInvalidAuthentication(apiException, block)
        403 -> reAuthenticateUser(apiException)
        else -> throw apiException
      }
    }

    return value
  }

  @Suppress("LongMethod")
  private suspend fun retryInvalidAuthentication(
    error: Exception,
    block: suspend () -> Effect
  ): Effect {
    val authenticationDelegate = ConversationKit.authenticationDelegate
      ?: return revokeUser(error)

    var value: Effect = Effect.None

    while (true) {
      // Each pass refreshes the JWT and then runs the block. After a success the next pass takes
      // the else branch and returns the value.
      if (retries < restRetryPolicy.maxRetries && !isSuccessful) {
        val retriesBefore = retries
        retrieveJWT(authenticationDelegate, error)
        // If retrieveJWT did no work, for example because the token was not expired or another
        // caller refreshed it, the counter is raised here so the loop still ends.
        if (retries == retriesBefore) {
          retries = retries.inc()
        }
      } else {
        if (!isSuccessful) {
          return revokeUser(error)
        }
        return value
      }

      try {
        value = block()
        isSuccessful = true
        retries = 0
      } catch (exception: Exception) {
        // Example with maxRetries 2 and a block that always fails: the counter goes 0→1 and the
        // loop retries, then 1→2 and the exception is rethrown instead of revoking the user.
        if (exception is CancellationException) {
          throw exception
        } else if (retries >= restRetryPolicy.maxRetries) {
          Logger.e(LOG_TAG, "Failed to fetch JWT from delegate.")
          throw exception
        }
      }
    }
  }

  @Suppress("ComplexCondition")
  private suspend fun retrieveJWT(
    authenticationDelegate: AuthenticationDelegate,
    error: Exception
  ) {
    while (isJwtExpired(userActionProcessorRepository.getUser().jwt) && retries < restRetryPolicy.maxRetries) {
      // If another caller holds the lock, this caller waits for the unlock and then rechecks the
      // stored token, which the other caller may have replaced.
      if (!mutex.isLocked) {
        mutex.lock()
        try {
          val jwt =
            withTimeout(restRetryPolicy.timeUnit.toMillis(restRetryPolicy.regular)) {
              onInvalidAuthSuspend(authenticationDelegate, error)
            }
          userActionProcessorRepository.updateUserJwt(jwt)
          Logger.d(LOG_TAG, "Completed JWT fetch from Delegate. Retry: ${retries + 1}")
          retries = retries.inc()
        } catch (exception: Exception) {
          if (exception is CancellationException) {
            throw exception
          } else {
            Logger.e(LOG_TAG, "Failed to fetch JWT from delegate.")
            retries = retries.inc()
          }
        } finally {
          // The lock is released even on cancellation, so any callers waiting in withLock can go
          // on.
          mutex.unlock()
        }
      } else {
        // Mutex is already locked, wait for it to be unlocked
        mutex.withLock {
        }
      }
    }
  }

  /**
   * On the first 403 this flags the user and returns ReAuthenticateUser with the current JWT.
   * While the repository reports the flag as set, a later 403 revokes the user.
   */
  private suspend fun reAuthenticateUser(exception: ApiException): Effect {
    return if (userActionProcessorRepository.shouldReAuthenticateUser()) {
      revokeUser(exception)
    } else {
      userActionProcessorRepository.updateReAuthenticateUser(true)
      _authenticationEvents.trySend(AuthenticationErrorHandler.AuthenticationEvent.ReAuthenticationRequired)
      Logger.d(LOG_TAG, "Sent ReAuthenticationRequired event")
      val currentUser = userActionProcessorRepository.getUser()
      currentUser.jwt?.let { Effect.ReAuthenticateUser(it) } ?: revokeUser(exception)
    }
  }

  /**
   * A null throwable yields a Success result inside UserAccessRevoked, and any other throwable is
   * wrapped as a Failure.
   */
  override fun revokeUser(throwable: Throwable?): Effect.UserAccessRevoked {
    _authenticationEvents.trySend(AuthenticationErrorHandler.AuthenticationEvent.UserRevoked)
    Logger.d(LOG_TAG, "Sent UserRevoked event")
    return Effect.UserAccessRevoked(when (throwable) {
      null -> ConversationKitResult.Success(Unit)
      else -> ConversationKitResult.Failure(throwable)
    })
  }

  companion object {
    private const val LOG_TAG = "AuthenticationErrorHandler"
  }
}
