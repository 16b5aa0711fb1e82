/*
 * Wraps BufferedChannelKt.createSegment as a two-argument function reference, shared through the
 * static instance.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.channels.ChannelSegment;

public final class CreateSegmentFunction extends FunctionRef implements Function2 {
    public static final CreateSegmentFunction instance = new CreateSegmentFunction(2, BufferedChannelKt.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
            1);

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object id, Object prev) {
        // Unboxes the segment id and builds a new segment that follows prev on prev's channel.
        // requireNonNull throws if that channel is null.
        long segmentId = ((Number)id).longValue();
        ChannelSegment previous = (ChannelSegment)prev;
        return new ChannelSegment(segmentId, previous, Objects.requireNonNull(previous.getChannel()), 0);
    }
}
