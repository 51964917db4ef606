package unnamed;

import com.brivaza.chatai.repo.net.SseRepo;

import java.io.IOException;

import retrofit2.O00oou165O00oou4c2u165$oOooou11aoOooou44eu11a$1;

/**
 * Runs one of three deferred callbacks. kind is set only by the constructor used, and it decides
 * how run casts listener, target and payload.
 */
public final class SseCallbackTask implements Runnable {
    /** kind=0 SessionEventListener + ChatSseMessage + CallCanceler */
    /** kind=1 retrofit callback + ResponseCallback + Throwable */
    /** kind=2 retrofit callback + ResponseCallback + retrofit response */
    public final int kind;
    public final Object listener;
    public final Object target;
    public final Object payload;
    
    public SseCallbackTask(SessionEventListener listener, ChatSseMessage request,
            CallCanceler cancelWrapper) {
        this.kind = 0;
        this.listener = listener;
        this.target = request;
        this.payload = cancelWrapper;
    }

    public SseCallbackTask(O00oou165O00oou4c2u165$oOooou11aoOooou44eu11a$1 ref, 
            ResponseCallback owner, Throwable t) {
        this.kind = 1;
        this.listener = ref;
        this.target = owner;
        this.payload = t;
    }

    public SseCallbackTask(O00oou165O00oou4c2u165$oOooou11aoOooou44eu11a$1 ref, 
            ResponseCallback owner, retrofit2.O0oo0u174O0oo0u1009u174 response) {
        this.kind = 2;
        this.listener = ref;
        this.target = owner;
        this.payload = response;
    }


    @Override
    public final void run() {
        switch (this.kind) {
        case 0:
            // start the streaming chat request
            SessionEventListener chatListener = (SessionEventListener)this.listener;
            ChatSseMessage message = (ChatSseMessage) this.target;
            CallCanceler cancelWrapper = (CallCanceler) this.payload;

            SPStoryWidget.checkNotNullParameter(chatListener, "$listener");
            SPStoryWidget.checkNotNullParameter(message, "$req");
            SPStoryWidget.checkNotNullParameter(cancelWrapper, "$wrapper");
            // onStart is called before streamChat, so the listener is notified before the request
            // is issued.
            chatListener.onStart();
            SseRepo.INSTANCE.streamChat(message, cancelWrapper, chatListener);
            break;
        case 1:
            O00oou165O00oou4c2u165$oOooou11aoOooou44eu11a$1 ref = (O00oou165O00oou4c2u165$oOooou11aoOooou44eu11a$1) this.listener;
            ResponseCallback owner = (ResponseCallback)this.target;
            Throwable t = (Throwable) this.payload;
            // The failure is reported against the enclosing call object, not against ref itself.
            owner.onFailure(ref.this$0, t);
            break;
        case 2:
            O00oou165O00oou4c2u165$oOooou11aoOooou44eu11a$1 ref2 = (O00oou165O00oou4c2u165$oOooou11aoOooou44eu11a$1) this.listener;
            ResponseCallback owner2 = (ResponseCallback)this.target;
            retrofit2.O0oo0u174O0oo0u1009u174 response = (retrofit2.O0oo0u174O0oo0u1009u174) this.payload;
            // When this check on the call holds, the response is not delivered. The callback gets
            // an IOException("Canceled") failure instead.
            if (ref2.this$0.oOOOoǢoOOOoӿǢ.oOOooşoOOooವş()) {
                owner2.onFailure(ref2.this$0, new IOException("Canceled"));
            } else {
                owner2.onResponse(ref2.this$0, response);
            }
            break;
        }
    }
}
