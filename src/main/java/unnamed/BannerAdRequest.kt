package unnamed

class BannerAdRequest protected constructor() : AdConfig(null, null, false)
