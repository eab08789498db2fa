// Stand-in for ByteDance APM's ActivityAgent: page-trace marks that nothing collects.
package com.bytedance.apm.agent.v2.instrumentation;

public final class ActivityAgent {

    private ActivityAgent() {
    }

    public static void onTrace(String className, String method, boolean isStart) {
    }
}
