package unnamed

    class HeaderReader(val source: okio.oOOoou15foOOooucb5u15f) {
        /**
         * Shared limit for all header lines: 262144 (256 × 1024), reduced by each line's length.
         */
        var remaining: Long = 262144L

        fun readHeaders(): HeadersBuilder {
            val result = HeadersBuilder.Builder()
            while (true) {
                val line = readLine()
                // An empty line ends the header block and is not added.
                if (line.isEmpty()) break
                result.add(line)
            }
            return result.build()
        }

        /** Reads one line from the source and subtracts its length from the remaining limit. */
        fun readLine(): String {
            val line = source.O0ooŵO0ooॷŵ(remaining)
            remaining -= line.length
            return line
        }
    }
