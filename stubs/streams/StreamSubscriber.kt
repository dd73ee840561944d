/* Stand-in: Reactive Streams' Subscriber under a renamed name (the real org.reactivestreams, which RxJava 2 brings). */
package streams

interface StreamSubscriber : org.reactivestreams.Subscriber<Any?>
