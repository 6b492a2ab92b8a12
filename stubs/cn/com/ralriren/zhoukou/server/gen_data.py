#!/usr/bin/env python3
"""Writes data.json, the records the API stand-in starts with: a dozen items of every bean the
screens list (from api.json's schema), filled by field name. Records clients create (addresses,
cart, orders, posts, reviews) start empty. "${server}" in a value is the stand-in's own base URL."""
import json, os, re

HERE = os.path.dirname(os.path.abspath(__file__))
api = json.load(open(os.path.join(HERE, 'api.json'), encoding='utf-8'))
schema = api['schema']
COUNT = 12
CLIENT_MADE = {'DefaultAddressResponse', 'BookShopListResponse', 'RecordsOrderResponse', 'SubmitOrderResponse',
               'CommunitySnapshotResponse', 'UpArticleResponse', 'ElectronicAccessCardResponse',
               'ReviewResponse', 'PrepaidRecordsResponse', 'PrepaidListResponse', 'LoginResponse', 'UserManagement',
               'HistoryRecordResponse', 'PayOrderResponse', 'SearchResponse', 'FocusResponse', 'TodoResponse',
               'CollectResponse', 'CollectUrlResponse', 'IntegralHistoryResponse', 'UserInfo', 'IntegralConversionResponse',
               'DataResponse', 'AmountResponse', 'WaybillCodeResponse', 'OrderTrackResponse', 'JdOrderTrackDetailResponse',
               'JdOrdersCommodityListResponse', 'OrdersExtendResponse', 'CheckBeanResponse',
               'MeItemEntity', 'CollectBus', 'PayResult'}
LABEL = {'AttentionResponse': '周口新闻', 'ArticleAs': '相关文章', 'BookResponse': '好书', 'MediaResponse': '周口融媒',
         'LifeServiceResponse': '生活服务', 'LifeServiceChildrenResponse': '便民服务', 'AdvertisingResponse': '周口要闻',
         'ClassifyResponse': '频道', 'TvProgramResponse': '周口电视', 'FmProgramResponse': '周口广播',
         'VideoRecommendResponse': '周口视频', 'CulturalResponse': '文化场馆', 'KnowledgeColumn': '知识专栏',
         'RegionResponse': '社区', 'ServiceListBean': '社区服务', 'NewspaperListResponse': '周口日报',
         'NewPaperResponse': '周口晚报', 'DailyRequiredResponse': '每日必读', 'IconBean': '文化服务',
         'RecordsResponse': '推荐', 'IntegralShopResponse': '积分好物', 'VipPayResponse': '会员', 'TheReadingResponse': '悦读',
         'KnowledgeStoreResponse': '知识套餐', 'BookCatalogResponse': '目录', 'QualityResponse': '人文分类',
         'SnapshotTypeResponse': '随手拍分类', 'WorkGuideDataBean': '办事指南', 'CommunityAboutUsResponse': '社区电话',
         'AudioProgramResponse': '音频节目', 'VideoDirectoryResponse': '第', 'JDCityListResponse': '地区',
         'RegionListResponse': '地区', 'VipCateListResponse': '会员分类', 'VipJdCateResponse': '图书分类',
         'VipWelfareListResponse': '会员福利', 'RecommendJdBookResponse': '京东好书', 'IntegralRulesResponse': '积分规则',
         'KnowledgeListResponse': '知识库', 'ZoneDetailsResponse': '专区', 'JournalResponse': '期刊', 'HotAreaResponse': '热门社区',
         'ProgramListResponse': '节目', 'SkinResponse': '皮肤', 'ChildSmallListResponse': '子项', 'AddressSelectionResponse': '区域'}
TEXT = '周口市发布便民举措，涵盖出行、文化与阅读。'


def value(bean, field, typ, n):
    t = typ.rstrip('?')
    f = field.lower()
    label = LABEL.get(bean, '条目')
    if t.startswith(('List<', 'Map<', 'ApiPagerResponse<')) or t in schema or t in ('Any', 'T', 'Fragment', 'MeItemType'):
        return None                                   # built by the stand-in from other records
    if t in ('Int', 'Long', 'Double'):
        if f in ('type', 'media_type', 'book_type'):
            return 1 + n % 2
        if f.endswith('time') or f.endswith('stamp') or f.endswith('date'):
            return 1765000000000 - n * 3600000 if t == 'Long' else 0
        if 'price' in f or 'amount' in f or f in ('integral', 'vip_price'):
            return float(10 * n) if t == 'Double' else 10 * n
        if f in ('id', 'sort', 'order_number', 'level') or f.endswith('count') or f.endswith('num'):
            return n
        return 0
    if t == 'Boolean':
        return False
    # String
    if f in ('unique_code', 'uniquecode', 'res_code', 'code', 'id', 'reading_code', 'detail_id', 'tv_unique_code'):
        return '%s_%d' % (bean, n)
    if f in ('title', 'name', 'app_name', 'magazinename', 'cate_name', 'vip_price_name', 'commodityname', 'tag_name'):
        return '%s %d' % (label, n) if f != 'cate_name' else label
    if 'poster' in f or f.endswith('img') or 'image' in f or f in ('icon', 'coverimg', 'pic', 'logo', 'thumb'):
        return '${server}static/%s_%d.png' % (bean, n)
    if f.endswith('url') or f in ('link', 'h5_url', 'share_url'):
        return '${server}static/%s_%d.html' % (bean, n)
    if f in ('author_name', 'author', 'source'):
        return '周口日报'
    if f == 'author_unique_code':
        return 'author_%d' % (n if 'unique_code' not in schema[bean] else 1 + n % 3)
    if f in ('content', 'introduction', 'instruction', 'describes', 'desc', 'remark', 'notice'):
        return '%s %d：%s' % (label, n, TEXT)
    if f == 'update_time_string':
        return '%d小时前' % n
    if f.endswith('time') or f.endswith('date') or f in ('time', 'paydate'):
        return '2026-12-%02d 09:%02d:00' % (16 - n % 15, n)
    if f == 'year':
        return '2026'
    if f == 'issue':
        return str(n)
    if f in ('isshowauthor', 'is_follow', 'follow_state', 'praise_state'):
        return '2'
    if f in ('type', 'article_type', 'media_type', 'book_type', 'program_type'):
        return str(1 + n % 2)
    if f == 'phone':
        return '0394-8%06d' % n
    if f == 'address':
        return '周口市川汇区七一路%d号' % n
    if 'price' in f or 'amount' in f or f in ('integral', 'effective_days', 'duration'):
        return str(10 * n)
    return ''


def records(bean):
    out = []
    for n in range(1, COUNT + 1):
        r = {}
        for field, typ in schema[bean].items():
            v = value(bean, field, typ, n)
            if v is not None:
                r[field] = v
        out.append(r)
    return out


data = {b: records(b) for b in sorted(schema) if b not in CLIENT_MADE}
with open(os.path.join(HERE, 'data.json'), 'w', encoding='utf-8') as out:
    out.write('{\n' + ',\n'.join('%s: %s' % (json.dumps(k), json.dumps(v, ensure_ascii=False, sort_keys=True))
                                   for k, v in sorted(data.items())) + '\n}\n')
print(len(data), 'collections')
